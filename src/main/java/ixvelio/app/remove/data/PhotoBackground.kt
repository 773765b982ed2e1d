package ixvelio.app.remove.data

/** One background of a background catalogue, or an image the user added to a category (isLocal). */
data class PhotoBackground(
    val category: String = "",
    val name: String = "",
    val url: String = "",
    val thumbnailUrl: String = "",
    val isLocal: Boolean = false,
)
