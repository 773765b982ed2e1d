package ixvelio.app.remove.data

/**
 * Remote key APP_OPEN_ADS: whether the app-open ad shows on resume and at start-up (separately for
 * the first launch), and whether start-up shows an interstitial in its place.
 */
data class AppOpenAdsConfig(
    val enable: Boolean = false,
    val showOnResumeEnabled: Boolean = false,
    val showOnResumeFirstLaunchEnabled: Boolean = false,
    val shouldShowInterAds: Boolean = false,
    val showOnStartUpEnabled: Boolean = false,
    val showOnStartUpFirstLaunchEnabled: Boolean = false,
)
