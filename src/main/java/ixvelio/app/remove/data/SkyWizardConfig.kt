package ixvelio.app.remove.data

/**
 * Remote key SKY_WIZARD_CONFIG: free counts before an ad, and the ad type ("inter" for an
 * interstitial, otherwise a rewarded ad) when changing the sky and when saving.
 */
data class SkyWizardConfig(
    val maxFreeChangingSkyCount: Int = Int.MAX_VALUE,
    val maxFreeSavingImageCount: Int = Int.MAX_VALUE,
    val maxFreeDetectingSkyCount: Int = Int.MAX_VALUE,
    val changingSkyBgAdsType: String = "inter",
    val savingImageAdsType: String = "inter",
) {
    val shouldShowRewardAdsWhenChangingSkyBg: Boolean
        get() = !changingSkyBgAdsType.startsWith("inter", ignoreCase = true)

    val shouldShowRewardAdsWhenSavingImage: Boolean
        get() = !savingImageAdsType.startsWith("inter", ignoreCase = true)
}
