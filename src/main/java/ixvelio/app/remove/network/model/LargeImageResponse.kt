package ixvelio.app.remove.network.model

/** The answer of PhotoApi.saveLargeImage: the large image (Base64 JPEG). */
class LargeImageResponse(val image: String? = null)
