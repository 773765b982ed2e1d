package ixvelio.app.remove.data

/**
 * Remote key RESTORATION_CONFIG: free counts before an ad, and the ad types ("inter" for an
 * interstitial, otherwise a rewarded ad) when restoring and when saving.
 */
data class RestorationConfig(
    val maxFreeRestoringImageCount: Int = Int.MAX_VALUE,
    val maxFreeSavingImageCount: Int = Int.MAX_VALUE,
    val restoringAdType: String? = "inter",
    val savingAdType: String? = "inter",
) {
    val shouldShowRewardAdsWhenRestoringImage: Boolean
        get() = restoringAdType?.startsWith("inter", ignoreCase = true) == false

    val shouldShowRewardAdsWhenSavingImage: Boolean
        get() = savingAdType?.startsWith("inter", ignoreCase = true) == false
}
