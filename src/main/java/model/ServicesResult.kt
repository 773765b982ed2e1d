package model

/** The services the app offers (remote key SERVICES_CONFIG, supported ones only) and the tools each place lists. */
data class ServicesResult(
    val availableServices: List<String>,
    val homeTopBannerServices: List<HomeToolItem>,
    val homeSelectorServices: List<HomeToolItem>,
    val successPopupServices: List<HomeToolItem>,
)
