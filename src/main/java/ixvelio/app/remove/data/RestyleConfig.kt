package ixvelio.app.remove.data

/** Remote key RESTYLE_IMAGE_CONFIG: the ad type ("inter" for an interstitial, otherwise a rewarded ad) when saving. */
data class RestyleConfig(
    val savingAdType: String? = null,
)
