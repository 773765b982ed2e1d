package ixvelio.app.remove.data

/** Remote key NATIVE_ADS: whether native ads show at all and in each place. */
data class NativeAdsConfig(
    val enable: Boolean = false,
    val homeBannerEnabled: Boolean = false,
    val imagePickerEnabled: Boolean = false,
    val animeStylePickerEnabled: Boolean = false,
    val savedImagePopupEnabled: Boolean = false,
)
