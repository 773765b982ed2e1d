package ml;

import ixvelio.app.remove.data.Effect;
import nortabex.RenderType;

/**
 * What the next anime picture is made with: the style (effect) and the render type (quality).
 * Immutable; copy replaces the fields given.
 */
public final class AnimeSettings {
    public final Effect effect;
    public final RenderType renderType;

    public AnimeSettings(Effect effect, RenderType renderType) {
        this.effect = effect;
        this.renderType = renderType;
    }

    /** settings with the given fields; bit 0 of keep keeps its effect, bit 1 its render type (further bits are ignored). */
    public static AnimeSettings copy(AnimeSettings settings, Effect effect, RenderType renderType, int keep) {
        AnimeSettings old = settings != null ? settings : new AnimeSettings(null, null);
        return new AnimeSettings((keep & 1) != 0 ? old.effect : effect, (keep & 2) != 0 ? old.renderType : renderType);
    }
}
