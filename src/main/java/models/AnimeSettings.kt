package models

import ixvelio.app.remove.data.Effect
import nortabex.RenderType

/** The anime render's settings: the style and the render quality. */
data class AnimeSettings(
    @JvmField val effect: Effect? = null,
    @JvmField val renderType: RenderType? = null,
) {
    companion object {
        /** settings with effect and renderType replaced, except where mask keeps its own (bit 1 the effect, bit 2 the render type). */
        @JvmStatic
        fun copy(settings: AnimeSettings, effect: Effect?, renderType: RenderType?, mask: Int) = AnimeSettings(
            if (mask and 1 != 0) settings.effect else effect,
            if (mask and 2 != 0) settings.renderType else renderType,
        )
    }
}
