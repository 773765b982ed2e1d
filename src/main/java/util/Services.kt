package util

/** The services this build has a screen for. */
private val SUPPORTED_SERVICES =
    setOf("remove_object", "one_touch", "enhance_image", "remove_background", "anime", "restoration", "sky_wizard", "editor", "restyle")

fun isSupportedService(service: String): Boolean = service in SUPPORTED_SERVICES

/**
 * A version name as a number that orders like the version: "4.0.3" gives 4_000_003 (three parts
 * of up to three digits); parts that are missing or not numbers count as 0.
 */
fun parseVersion(version: String?): Long {
    val parts = version.orEmpty().trim().split('.')
    var value = 0L
    for (index in 0 until 3) {
        value = value * 1000 + (parts.getOrNull(index)?.toLongOrNull()?.coerceIn(0, 999) ?: 0)
    }
    return value
}
