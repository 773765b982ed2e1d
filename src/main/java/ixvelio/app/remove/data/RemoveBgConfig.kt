package ixvelio.app.remove.data

/**
 * Remote key REMOVE_BACKGROUND_CONFIG: free counts before an ad and the ad types ("inter" for an
 * interstitial) when removing a background and when saving, and whether those ads are rewarded.
 */
data class RemoveBgConfig(
    val maxFreeRemovingBgCount: Int = Int.MAX_VALUE,
    val maxFreeSavingImageCount: Int = Int.MAX_VALUE,
    val removingBgAdType: String? = "inter",
    val savingAdType: String? = "inter",
    val shouldShowRewardAdsWhenRemovingBg: Boolean = false,
    val shouldShowRewardAdsWhenSavingImage: Boolean = false,
)
