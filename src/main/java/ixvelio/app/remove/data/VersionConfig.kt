package ixvelio.app.remove.data

/** Remote key VERSION_CONFIG: whether a newer version exists and whether it must be installed. */
data class VersionConfig(
    val isNewUpdate: Boolean = false,
    val isForceUpdate: Boolean = false,
    /** The update dialog's title, text and store link; the app's own strings stand in when null. */
    val title: String? = null,
    val message: String? = null,
    val url: String? = null,
)
