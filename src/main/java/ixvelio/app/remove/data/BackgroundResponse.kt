package ixvelio.app.remove.data

/** A background catalogue (getBackgrounds, getSkyBackgrounds). */
data class BackgroundResponse(
    val backgrounds: List<PhotoBackground>? = null,
)
