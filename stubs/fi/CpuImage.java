// GPUImage stand-in: GPUImage's engine (setImage, setFilter, deleteImage, requestRender, getBitmapWithFilterApplied) rendering on the CPU, since the host has no OpenGL ES; brightness, contrast, saturation, white balance, vignette, sharpen and filter groups are drawn, other filters leave the image as it is.
package fi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.lang.reflect.Field;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

public class CpuImage {
    private Bitmap image;
    private GPUImageFilter filter = new GPUImageFilter();

    public CpuImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter == null ? new GPUImageFilter() : filter;
    }

    public void deleteImage() {
        image = null;
    }

    /**
     * Does nothing, as no GL surface exists to redraw; in GPUImage this asks its surface view to
     * render again.
     */
    public void requestRender() {
    }

    public Bitmap getBitmapWithFilterApplied() {
        return image == null ? null : apply(filter, image);
    }

    /** A copy of bitmap drawn through filter. */
    public static Bitmap apply(GPUImageFilter filter, Bitmap bitmap) {
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        draw(filter, out);
        return out;
    }

    private static void draw(GPUImageFilter filter, Bitmap bitmap) {
        if (filter instanceof GPUImageFilterGroup) {
            for (GPUImageFilter each : ((GPUImageFilterGroup) filter).getFilters()) {
                draw(each, bitmap);
            }
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int[] src = px.clone();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = src[y * w + x];
                float[] rgb = {Color.red(c) / 255f, Color.green(c) / 255f, Color.blue(c) / 255f};
                if (filter instanceof GPUImageBrightnessFilter) {
                    float b = value(filter, "brightness");
                    for (int i = 0; i < 3; i++) rgb[i] += b;
                } else if (filter instanceof GPUImageContrastFilter) {
                    float k = value(filter, "contrast");
                    for (int i = 0; i < 3; i++) rgb[i] = (rgb[i] - 0.5f) * k + 0.5f;
                } else if (filter instanceof GPUImageSaturationFilter) {
                    float s = value(filter, "saturation");
                    float lum = rgb[0] * 0.2125f + rgb[1] * 0.7154f + rgb[2] * 0.0721f;
                    for (int i = 0; i < 3; i++) rgb[i] = lum + (rgb[i] - lum) * s;
                } else if (filter instanceof GPUImageWhiteBalanceFilter) {
                    // Warmer than 5000 K lifts red and lowers blue, cooler the other way.
                    float t = (value(filter, "temperature") - 5000f) / 5000f * 0.2f;
                    // For 7500 K, t = (7500 - 5000) / 5000 * 0.2 = 0.1; only temperature is read,
                    // so the tint that GPUImage's white balance also applies has no effect here.
                    rgb[0] += t;
                    rgb[2] -= t;
                } else if (filter instanceof GPUImageVignetteFilter) {
                    float start = value(filter, "vignetteStart");
                    float end = value(filter, "vignetteEnd");
                    // Distance runs from the fixed image centre and pixels fade linearly to black
                    // between start and end; GPUImage instead uses the filter's own centre and
                    // colour with a smoothstep.
                    float dx = (x + 0.5f) / w - 0.5f;
                    float dy = (y + 0.5f) / h - 0.5f;
                    float d = (float) Math.sqrt(dx * dx + dy * dy);
                    float k = end > start ? Math.max(0f, Math.min(1f, (d - start) / (end - start))) : 0f;
                    for (int i = 0; i < 3; i++) rgb[i] *= 1f - k;
                } else if (filter instanceof GPUImageSharpenFilter) {
                    float s = value(filter, "sharpness");
                    int l = src[y * w + Math.max(0, x - 1)], r = src[y * w + Math.min(w - 1, x + 1)];
                    int t = src[Math.max(0, y - 1) * w + x], b = src[Math.min(h - 1, y + 1) * w + x];
                    rgb[0] += s * (4 * rgb[0] - (Color.red(l) + Color.red(r) + Color.red(t) + Color.red(b)) / 255f);
                    rgb[1] += s * (4 * rgb[1] - (Color.green(l) + Color.green(r) + Color.green(t) + Color.green(b)) / 255f);
                    rgb[2] += s * (4 * rgb[2] - (Color.blue(l) + Color.blue(r) + Color.blue(t) + Color.blue(b)) / 255f);
                } else {
                    continue;
                }
                px[y * w + x] = Color.argb(Color.alpha(c), clamp(rgb[0]), clamp(rgb[1]), clamp(rgb[2]));
            }
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static int clamp(float v) {
        return Math.round(Math.max(0f, Math.min(1f, v)) * 255f);
    }

    /** The filter's setting, which GPUImage keeps in a private field with no getter. */
    private static float value(GPUImageFilter filter, String name) {
        try {
            Field field = filter.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.getFloat(filter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
