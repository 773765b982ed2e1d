/*
 * Holds service keys from the remote config: every service the app offers, and the sublists shown
 * by the home banner, the home selector and the saved-success popup. Each list defaults to empty,
 * while default supplies a preset.
 */
package ixvelio.app.remove.data

/** Remote key SERVICES_CONFIG: the services the app offers, and which of them each place lists. */
data class ServicesConfig(
    val availableServices: List<String> = emptyList(),
    val homeTopBannerServices: List<String> = emptyList(),
    val homeSelectorServices: List<String> = emptyList(),
    val savedSuccessPopupServices: List<String> = emptyList(),
) {
    /**
     * In the preset, the top banner lists two services, and the selector and the popup list every
     * available service except one_touch.
     */
    companion object {
        @JvmField
        val default =
            ServicesConfig(
                listOf("remove_object", "one_touch", "enhance_image", "remove_background", "anime", "restoration", "sky_wizard", "editor", "restyle"),
                listOf("remove_object", "remove_background"),
                listOf("remove_object", "enhance_image", "remove_background", "anime", "restoration", "sky_wizard", "editor", "restyle"),
                listOf("remove_object", "enhance_image", "remove_background", "anime", "restoration", "sky_wizard", "editor", "restyle"),
            )
    }
}
