package ixvelio.app.remove.data

/**
 * Remote key VERSION_CONFIG: whether a newer version exists and whether it must be installed, and
 * the update popup's title, message and store link (the app's own texts where null).
 */
data class VersionConfig(
    val isNewUpdate: Boolean = false,
    val isForceUpdate: Boolean = false,
    val title: String? = null,
    val message: String? = null,
    val url: String? = null,
)
