package ixvelio.app.remove.data

/**
 * Remote key SKY_WIZARD_CONFIG: free counts before an ad and the ad types ("inter" for an
 * interstitial) when changing the sky and when saving, and whether those ads are rewarded.
 */
data class SkyWizardConfig(
    val maxFreeChangingSkyCount: Int = Int.MAX_VALUE,
    val maxFreeSavingImageCount: Int = Int.MAX_VALUE,
    val maxFreeDetectingSkyCount: Int = Int.MAX_VALUE,
    val changingSkyAdType: String? = "inter",
    val savingAdType: String? = "inter",
    val shouldShowRewardAdsWhenChangingSkyBg: Boolean = false,
    val shouldShowRewardAdsWhenSavingImage: Boolean = false,
)
