package ixvelio.app.remove.data

/** Remote key AVAILABLE_TIERS: which quality tiers the quality dialog offers. */
data class AvailableTiersConfig(
    val standard: Boolean? = true,
    val high: Boolean? = true,
    val pro: Boolean? = true,
) {
    companion object {
        @JvmField
        val defaultConfig = AvailableTiersConfig()
    }
}
