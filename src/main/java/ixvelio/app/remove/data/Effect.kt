package ixvelio.app.remove.data

/** One style of a style catalogue (anime or restyle): its id for the API, name, thumbnail and whether it is premium. */
data class Effect(
    val styleId: String = "",
    val name: String = "",
    val thumbnailUrl: String = "",
    val isPremium: Boolean = false,
)
