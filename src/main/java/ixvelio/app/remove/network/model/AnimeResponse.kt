package ixvelio.app.remove.network.model

/** The answer of PhotoApi.generateAnime: the uploaded image's id and the anime pictures made from it (one a page). */
data class AnimeResponse(
    val imageId: String? = null,
    val outputs: List<Output> = emptyList(),
) {
    /** One anime picture: its id (for a later video) and its URL. */
    data class Output(val outputImageId: String = "", val outputImage: String = "")
}
