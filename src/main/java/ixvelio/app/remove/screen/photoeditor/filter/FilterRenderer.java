package ixvelio.app.remove.screen.photoeditor.filter;

import android.content.Context;
import android.graphics.Bitmap;

import gi.w_2;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Renders a filter to a bitmap. A single lazily created engine is reused across calls.
 */
public final class FilterRenderer {
    public final Lazy renderer;

    public FilterRenderer(Context context) {
        this.renderer = LazyKt.lazy(new RendererFactory(context));
    }

    public final Bitmap render(w_2 filter) {
        Lazy lazy = this.renderer;
        // Any exception during rendering yields null, so callers must handle a missing bitmap.
        try {
            fi.c_2 engine = (fi.c_2) lazy.getValue();
            engine.f = filter;
            fi.i_2 glRenderer = engine.b;
            glRenderer.c(new fi.f_2(glRenderer, filter));
            engine.b();
            return ((fi.c_2) lazy.getValue()).a();
        } catch (Exception e) {
            return null;
        }
    }
}
