package ixvelio.app.remove.data

/**
 * Remote key INTERSTITIAL_ADS: whether interstitials show, after how many removals, restyles and
 * sky changes, and at which moments (sky detection included).
 */
data class InterstitialAdsConfig(
    val enable: Boolean = false,
    val afterRemoveTimes: Int = Int.MAX_VALUE,
    val afterRestyleTimes: Int = Int.MAX_VALUE,
    val afterChangeSkyTimes: Int = Int.MAX_VALUE,
    val atFirstRestyleTime: Int? = null,
    val showAdsExitAppEnabled: Boolean = false,
    val showAdsAfterSelectImageForRemovingObjectEnabled: Boolean = false,
    val showAdsRemoveBgEnabled: Boolean = false,
    val showAdsRestorationEnabled: Boolean = false,
    val savedImagePopupEnabled: Boolean = false,
    val showAdsDetectingSkyEnabled: Boolean = false,
)
