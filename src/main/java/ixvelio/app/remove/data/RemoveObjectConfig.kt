package ixvelio.app.remove.data

/** Remote key REMOVE_OBJECT_CONFIG: the long side (pixels) images are scaled to before upload. */
data class RemoveObjectConfig(
    val standardDimension: Int? = null,
) {
    companion object {
        @JvmField
        val default = RemoveObjectConfig(1200)
    }
}
