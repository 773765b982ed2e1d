/*
 * Forwards every frame of a ValueAnimator to ControlsLayoutManager.applyAnimatedValue, casting the
 * value to Float, so the animator must produce floats.
 */
package app.remove.listener;

import android.animation.ValueAnimator;

public final class AnimatedValueListener implements ValueAnimator.AnimatorUpdateListener{
    public final ControlsLayoutManager owner;
    public AnimatedValueListener(ControlsLayoutManager owner) {
        this.owner = owner;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        ControlsLayoutManager owner = this.owner;
        owner.applyAnimatedValue((Float) animator.getAnimatedValue());
    }
}
