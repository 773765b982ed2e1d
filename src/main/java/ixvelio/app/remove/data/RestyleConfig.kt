package ixvelio.app.remove.data

/** Remote key RESTYLE_IMAGE_CONFIG: interstitials after how many restyles and at the first, and the ad type ("inter" for an interstitial) when saving. */
data class RestyleConfig(
    val afterRestyleTimes: Int? = null,
    val atFirstRestyleTime: Boolean? = null,
    val savingAdType: String? = null,
)
