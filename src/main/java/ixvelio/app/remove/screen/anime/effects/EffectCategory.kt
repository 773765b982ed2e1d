package ixvelio.app.remove.screen.anime.effects

import ixvelio.app.remove.data.Effect

/** A named group of styles in a style catalogue. */
data class EffectCategory(
    val name: String = "",
    val effects: List<Effect> = emptyList(),
)
