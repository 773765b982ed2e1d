/*
 * Coroutine scope that runs ClipDrawableTask for an image path and maps seek bar progress into
 * another range. It reaches the image view and seek bar only through weak references and logs its
 * three numeric settings under the LogService tag on construction. start hands ClipDrawableTask to
 * h_2.g with this object as the scope.
 */
package app.remove.listeners;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.r0_2;
import kotlinx.coroutines.MainCoroutineDispatcher;

import ixvelio.app.remove.customview.UnSeekableSeekBar;

public final class ImageLoadTask<T> implements CoroutineScope {

    public final WeakReference<ImageView> imageRef;
    public final ProgressCallback callback;
    public final int minProgress;
    public final int total;
    public final WeakReference<SeekBar> seekBarRef;
    public final int padding;

    public ImageLoadTask(ImageView imageView, UnSeekableSeekBar seekBar, int minProgress, int padding, int total, ProgressCallback callback) {
        this.minProgress = minProgress;
        this.padding = padding;
        this.total = total;

        this.callback = callback;
        this.imageRef = new WeakReference<>(imageView);
        this.seekBarRef = new WeakReference<>(seekBar);
        StringBuilder sb = new StringBuilder();
        sb.append("Preparing clip image task for image with ");
        sb.append(minProgress);
        String msg = " ";
        sb.append(msg);
        sb.append(padding);
        sb.append(msg);
        sb.append(total);
        String message = sb.toString();
        Intrinsics.checkNotNullParameter(message, "message");
        xm.a_2.a_3 tree = xm.a_2.a;
        tree.j("LogService");
        tree.a(message);
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = r0_2.a;
        MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.internal.m_2.a;
        CompletableJob ctxJob = kotlinx.coroutines.h_2.a();
        return mainDispatcher.plus(ctxJob);
    }

    /** Loads the image at path into the image view, clipped as the seek bar moves (ClipDrawableTask). */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.Job start(String path) {
        // The double cast lets this ImageLoadTask<T> be passed where ClipDrawableTask takes
        // ImageLoadTask<Object>.
        return kotlinx.coroutines.h_2.g(this, null, 0, new ClipDrawableTask((ImageLoadTask<Object>) (ImageLoadTask<?>) this, path, null), 3);
    }

    /**
     * Maps p linearly between n2 and (total − minProgress)·max/total, reaching the high end at p
     * 0, with minProgress floored at 0. Example: total 100, minProgress 10, padding 20 and max
     * 10000 give n2 7000 and a high end of 9000, so p 0 → 9000, p 5000 → 8000 and p 10000 → 7000.
     * total 0 throws ArithmeticException, and products above Integer.MAX_VALUE overflow.
     */
    public final int mapProgress(int p) {
        int seekMax;
        ProgressBar seekBar = (SeekBar) this.seekBarRef.get();
        if (seekBar != null) {
            seekMax = seekBar.getMax();
        } else {
            // Once the seek bar has been garbage collected, 10000 is used as its max.
            seekMax = 10000;
        }
        int descPad = this.minProgress;
        if (descPad < 0) {
            descPad = 0;
        }
        int total = ((this.total - descPad) - this.padding) * seekMax;
        int tot = this.total;
        int n2 = total / tot;
        if (n2 <= 0) {
            n2 = 0;
        }
        return n2 + ((int) (((float) (seekMax - p)) / seekMax * (((tot - descPad) * seekMax / tot) - n2)));
    }

    public interface ProgressCallback {
        void onProgress(int i);

        void onStarted();
    }
}
