package ixvelio.app.remove.data

/**
 * Remote key ENHANCE_IMAGE_CONFIG: the ad types ("inter" for an interstitial, otherwise a rewarded
 * ad) when enhancing and when saving, and whether saving shows an interstitial.
 */
data class EnhanceImageConfig(
    val enhancingAdType: String? = "inter",
    val savingAdType: String? = "inter",
    val shouldShowInterAdsWhenSaving: Boolean = false,
) {
    companion object {
        @JvmField
        val defaultConfig = EnhanceImageConfig()
    }
}
