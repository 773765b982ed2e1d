package ixvelio.app.remove.data

/** Remote key DYNAMIC_USER_PROPERTY_KEYS_CONFIG: remote keys whose values are reported as analytics user properties. */
data class UserPropertyConfig(
    val keys: List<String>? = null,
)
