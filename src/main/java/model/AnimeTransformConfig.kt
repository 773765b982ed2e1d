package model

/**
 * Remote key ANIME_TRANSFORM_CONFIG: the render types the anime screen offers, whether it offers a
 * choice, and the ad types ("inter" for an interstitial, a type with "reward" for a rewarded ad)
 * before a style and on saving.
 */
data class AnimeTransformConfig(
    @JvmField val types: List<String> = emptyList(),
    val isSelectable: Boolean = false,
    @JvmField val adsType: String? = "inter",
    @JvmField val saveAdType: String? = "inter",
)
