/*
 * Keeps LUT bitmaps decoded from the app's assets, and returns a Bitmap for a GPUImageFilter
 * through an fi.c_2 engine that RendererFactory creates lazily on first use.
 */
package ixvelio.app.remove.screen.photoeditor.filter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FilterRenderer {
    private static final String LUT_FOLDER = "lut";

    public final Lazy<fi.c_2> renderer;

    /** The lookup tables (LUT images) of the lookup filters, by file name. */
    public final Map<String, Bitmap> lutBitmaps = new HashMap<>();

    public FilterRenderer(Context context) {
        this.renderer = LazyKt.lazy(new RendererFactory(context));
    }

    /** Reads the LUT images in the assets' lut folder (none when it is absent). */
    public final void loadLutBitmaps(AssetManager assets) {
        try {
            // Every file in the lut folder is decoded. A file that decodes to null is skipped, and
            // a later file with the same name replaces the stored one.
            String[] names = assets.list(LUT_FOLDER);
            if (names == null) {
                return;
            }
            for (String name : names) {
                try (InputStream input = assets.open(LUT_FOLDER + "/" + name)) {
                    Bitmap lut = BitmapFactory.decodeStream(input);
                    if (lut != null) {
                        lutBitmaps.put(name, lut);
                    }
                }
            }
        } catch (IOException e) {
            // Any read error empties the whole map, including entries from earlier calls, so a
            // partial load is not kept.
            lutBitmaps.clear();
        }
    }

    /**
     * Sets the filter on the engine, queues an fi.f_2 through engine.b, calls b() and returns a().
     * Any exception, including a failed engine creation, yields null.
     */
    public final Bitmap render(GPUImageFilter filter) {
        Lazy lazy = this.renderer;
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
