/*
 * Keeps an image view's clip bounds in step with a seek bar. On each progress change it maps the
 * raw progress through the shared ImageLoadTask, clips the view from the left so the matching
 * right-hand part stays visible, and reports the raw progress to the task's callback. Touch start
 * and stop only check their argument.
 */
package app.remove.listeners;

import android.graphics.Rect;
import android.widget.ImageView;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class ClipSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ImageLoadTask<Object> state;

    public ClipSeekBarListener(ImageLoadTask<Object> imageLoadTask) {
        this.state = imageLoadTask;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean z) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        int mappedValue = this.state.mapProgress(progress);
        Rect rect = new Rect();
        ImageView it = (ImageView) this.state.imageRef.get();
        if (it != null) {
            it.getDrawingRect(rect);
        }
        Rect clipRect = new Rect(rect);
        // A mapped value of 10000 keeps the full width, while a mapped value of 0 sets left to the
        // width and hides the whole image.
        clipRect.left = (rect.width() * (10000 - mappedValue)) / 10000;
        ImageView it2 = (ImageView) this.state.imageRef.get();
        if (it2 != null) {
            it2.setClipBounds(clipRect);
        }
        ImageLoadTask.ProgressCallback f = this.state.callback;
        if (f != null) {
            // The callback receives the raw progress, not mappedValue.
            f.onProgress(progress);
        }
    }
}
