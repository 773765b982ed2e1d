package ixvelio.app.remove.data

/** Remote key VERSION_CONFIG: whether a newer version exists and whether it must be installed. */
data class VersionConfig(
    val isNewUpdate: Boolean = false,
    val isForceUpdate: Boolean = false,
)
