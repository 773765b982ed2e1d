package ixvelio.app.remove.data

/** Remote key ENHANCE_IMAGE_CONFIG: the ad type ("inter" for an interstitial, otherwise a rewarded ad) when enhancing and when saving. */
data class EnhanceImageConfig(
    val enhancingAdType: String? = "inter",
    val savingAdType: String? = "inter",
) {
    companion object {
        @JvmField
        val defaultConfig = EnhanceImageConfig()
    }
}
