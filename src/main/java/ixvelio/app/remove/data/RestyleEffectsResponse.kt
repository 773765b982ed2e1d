package ixvelio.app.remove.data

import ixvelio.app.remove.screen.anime.effects.EffectCategory

/** A style catalogue (getAnimeStyles, getRestyleEffects): its categories of styles. */
data class RestyleEffectsResponse(
    val categories: List<EffectCategory>? = null,
)
