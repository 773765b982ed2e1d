// Adapter: GPUImage (gpuimage 2.1.0) under an obfuscated name: b its renderer's draw queue, f the filter, g the image,
// b() requestRender, a() getBitmapWithFilterApplied; the work is handed on to the engine (fi.CpuImage: the host has no OpenGL ES).
package fi;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class c_2 {
    public final CpuImage image;
    public final i_2 b;
    public GPUImageFilter f;
    public Bitmap g;

    public c_2(Context context) {
        image = new CpuImage(context);
        b = new i_2(this);
    }

    public void b() {
        image.requestRender();
    }

    public Bitmap a() {
        return image.getBitmapWithFilterApplied();
    }
}
