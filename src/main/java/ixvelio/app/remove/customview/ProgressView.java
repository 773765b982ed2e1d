/*
 * Draws a rounded progress bar as two rounded rectangles, a background and a progress part, and
 * can loop a ValueAnimator that notifies a ProgressAnimatorListener holding this view. Colours,
 * corner radius, auto-animation and the starting progress come from styled attributes read once in
 * the constructor. The animator runs only while the view is attached or made visible with
 * autoAnimate on, and it is cancelled on detach or when the view is hidden. Progress survives
 * state save and restore under the key "progress".
 */
package ixvelio.app.remove.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.datastore.preferences.protobuf.l1_2;

import kotlin.Pair;

import listeners.ProgressAnimatorListener;

import kotlin.jvm.internal.Intrinsics;

/** Rounded progress bar that can loop an animation while shown. */
public final class ProgressView extends View {

    /**
     * Resized to the full view bounds in onSizeChanged.
     */
    public final RectF backgroundRect = new RectF();

    public final RectF progressRect = new RectF();

    public final Paint backgroundPaint;

    public final Paint progressPaint;

    public final ValueAnimator animator;

    public final float cornerRadius;

    public final boolean autoAnimate;

    /**
     * Read from attribute index 2 and restored from saved state; saved under the same key that
     * onRestoreInstanceState reads.
     */
    public int progress;

    public float fraction;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The same radius is used for both x and y, so corners are circular; with the attribute
        // unset it is 0 and the corners are square.
        float r = cornerRadius;

        if (canvas != null) {
            canvas.drawRoundRect(backgroundRect, r, r, backgroundPaint);
        }
        if (canvas != null) {
            // The progress shape is drawn after the background, so it paints on top of it.
            canvas.drawRoundRect(progressRect, r, r, progressPaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the background rectangle follows the new size, so it always covers the whole view
        // from (0,0) to (w,h).
        backgroundRect.set(0f, 0f, (float) w, (float) h);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // The keys "progress" and "superState" must match the ones onRestoreInstanceState reads.
        return androidx.activity.o_2.f(new Pair[]{new Pair<>("progress",
                                                             Integer.valueOf(progress)),
                                                  new Pair<>("superState",
                                                             super.onSaveInstanceState())});
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // A state that is not a Bundle goes straight to the superclass, and progress keeps its
        // current value.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            progress = bundle.getInt("progress");
            super.onRestoreInstanceState(bundle.getParcelable("superState"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animation is started here only when autoAnimate was set in the attributes; otherwise
        // any running animation is cancelled.
        if (autoAnimate) {
            animator.start();
        } else {
            animator.cancel();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops update callbacks to the listener while the view is off screen.
        animator.cancel();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only VISIBLE can start the animation; INVISIBLE and GONE both cancel it, as does VISIBLE
        // when autoAnimate is off.
        boolean shouldStartAnimation = visibility == View.VISIBLE;
        if (shouldStartAnimation && autoAnimate) {
            animator.start();
        } else {
            animator.cancel();
        }
    }


    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        Intrinsics.checkNotNullParameter(context, "context");
        // The animator runs from 0 to 1 linearly over 800 ms and, in REVERSE mode, back to 0, so
        // one full forward-and-back cycle takes 1600 ms and repeats without end.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(800L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new ProgressAnimatorListener(this));

        // The integer arguments to the getters below are positions in the attribute array passed
        // here; each default applies when the attribute is not set in the layout or style.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, l1_2.g, 0, 0);
        Intrinsics.checkNotNullExpressionValue(a, "context.theme.obtainStyl\u2026eable.ProgressView, 0, 0)");
        try {
            int backColor = a.getColor(0, Color.parseColor("#E8EAED"));
            int progressColor = a.getColor(3, Color.parseColor("#C393FF"));
            cornerRadius = a.getDimension(4, 0f);
            autoAnimate = a.getBoolean(1, false);
            progress = a.getInteger(2, 0);

            Paint bgPaint = new Paint();
            bgPaint.setColor(backColor);
            bgPaint.setAntiAlias(true);
            bgPaint.setStyle(Paint.Style.FILL);
            backgroundPaint = bgPaint;

            Paint pPaint = new Paint();
            // No style is set, so this paint keeps Paint's default FILL style.
            pPaint.setAntiAlias(true);
            pPaint.setColor(progressColor);
            progressPaint = pPaint;
        } finally {
            // recycle runs in finally, so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle();
        }
    }
}
