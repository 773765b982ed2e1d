package ixvelio.app.remove.data

/**
 * Remote key REMOVE_BACKGROUND_CONFIG: free counts before an ad, and the ad type ("inter" for an
 * interstitial, otherwise a rewarded ad) when removing a background and when saving.
 */
data class RemoveBgConfig(
    val maxFreeRemovingBgCount: Int = Int.MAX_VALUE,
    val maxFreeSavingImageCount: Int = Int.MAX_VALUE,
    val removingBgAdsType: String = "inter",
    val savingImageAdsType: String = "inter",
) {
    val shouldShowRewardAdsWhenRemovingBg: Boolean
        get() = !removingBgAdsType.startsWith("inter", ignoreCase = true)

    val shouldShowRewardAdsWhenSavingImage: Boolean
        get() = !savingImageAdsType.startsWith("inter", ignoreCase = true)
}
