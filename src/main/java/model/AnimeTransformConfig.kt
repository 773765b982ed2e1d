package model

/** Remote key ANIME_TRANSFORM_CONFIG: the render types the anime screen offers, and whether it offers a choice. */
data class AnimeTransformConfig(
    @JvmField val types: List<String> = emptyList(),
    val isSelectable: Boolean = false,
)
