package ixvelio.app.remove.network.model

/** The answer of PhotoApi.restyleImage: the id of the uploaded image (sent again by later calls) and the restyled image's URL. */
data class RestyleImageResponse(
    val imageId: String? = null,
    val outputImage: String? = null,
)
