/*
 * Coroutine body that loads an image file into the ImageView held by an ImageLoadTask and clips
 * that view to match the task's seek bar. It then attaches a ClipSeekBarListener, so later seek
 * bar moves keep the clip in step. Views are read through the task's references at each use, and a
 * view that is gone is skipped instead of causing a failure. The clip arithmetic is the same as in
 * ClipSeekBarListener, and the started callback fires once, after this first clip.
 */
package app.remove.listeners;

import android.graphics.Rect;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.google.android.gms.internal.ads.rj_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import coil.ImageLoader;

import imagerequest.ImageRequest;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import results.ResultChecks;

@DebugMetadata(c = "ixvelio.app.remove.customview.ClipDrawableProcessorTask$execute$1", f = "ClipDrawableProcessorTask.kt", l = {}, m = "invokeSuspend")
public final class ClipDrawableTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageLoadTask<Object> state;
    public final String path;

    public ClipDrawableTask(ImageLoadTask<Object> imageLoadTask, String str, Continuation<? super ClipDrawableTask> continuation) {
        super(2, (Continuation) continuation);
        this.state = imageLoadTask;
        this.path = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a fresh instance that carries the same state and path.
        return (Continuation<Unit>) (Continuation) new ClipDrawableTask(this.state, this.path, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClipDrawableTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        ImageView it = (ImageView) this.state.imageRef.get();
        if (it != null) {
            File f = new File(this.path);
            ImageLoader imageLoader = rj_2.b(it.getContext());
            ImageRequest.Builder aVar = new ImageRequest.Builder(it.getContext());
            // The file at path is the request data and the view is the target, so Coil sets the
            // loaded image into the view once the enqueued request completes.
            aVar.data = f;
            aVar.target(it);
            imageLoader.enqueue(aVar.build());
        }
        ProgressBar progressBar = (SeekBar) this.state.seekBarRef.get();
        // When there is no seek bar, a progress of 5000 is passed to mapProgress instead.
        int mappedValue = this.state.mapProgress(progressBar != null ? progressBar.getProgress() : 5000);
        Rect rect = new Rect();
        ImageView it2 = (ImageView) this.state.imageRef.get();
        if (it2 != null) {
            // If the view is gone, rect stays empty and the clip ends up with zero width.
            it2.getDrawingRect(rect);
        }
        // Keep only the right-hand part of the image that matches the mapped progress visible.
        Rect clipRect = new Rect(rect);
        // left = width * (10000 - mapped) / 10000. For example, width 800 and mapped 2500 give
        // left 600, leaving the right 200 pixels visible. Multiplying before dividing keeps the
        // integer result precise.
        clipRect.left = (rect.width() * (10000 - mappedValue)) / 10000;
        ImageView it3 = (ImageView) this.state.imageRef.get();
        if (it3 != null) {
            it3.setClipBounds(clipRect);
        }
        ImageLoadTask.ProgressCallback f3 = this.state.callback;
        if (f3 != null) {
            f3.onStarted();
        }
        SeekBar it4 = (SeekBar) this.state.seekBarRef.get();
        if (it4 != null) {
            // The listener is registered last, so seek bar changes only move the clip after the
            // initial clip has been applied.
            it4.setOnSeekBarChangeListener(new ClipSeekBarListener(this.state));
        }
        return Unit.INSTANCE;
    }
}
