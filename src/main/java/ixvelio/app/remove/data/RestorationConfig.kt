package ixvelio.app.remove.data

/**
 * Remote key RESTORATION_CONFIG: free counts before an ad, and the ad type ("inter" for an
 * interstitial, otherwise a rewarded ad) when restoring and when saving.
 */
data class RestorationConfig(
    val maxFreeRestoringImageCount: Int = Int.MAX_VALUE,
    val maxFreeSavingImageCount: Int = Int.MAX_VALUE,
    val restoringImageAdsType: String = "inter",
    val savingImageAdsType: String = "inter",
) {
    val shouldShowRewardAdsWhenRestoringImage: Boolean
        get() = !restoringImageAdsType.startsWith("inter", ignoreCase = true)

    val shouldShowRewardAdsWhenSavingImage: Boolean
        get() = !savingImageAdsType.startsWith("inter", ignoreCase = true)
}
