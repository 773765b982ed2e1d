/*
 * One-shot layout listener. On the next layout change of the watched view it removes itself,
 * animates the AnimationDefaults target view from its configured initial value toward a value the
 * config computes from the changed view, and then sets that target view to GONE.
 */
package app.remove.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeListener2 implements View.OnLayoutChangeListener {
    public final AnimationDefaults host;

    public LayoutChangeListener2(AnimationDefaults animator) {
        host = animator;
    }

    @Override
    public final void onLayoutChange(View view, int i2, int i4, int i5, int i6, int i7, int i8, int i9, int i10) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing the listener first makes the animation start only once, even if later layouts
        // of the same view follow.
        view.removeOnLayoutChangeListener(this);
        AnimationDefaults animator = this.host;
        View targetView = animator.view;
        AnimationDefaults.Config config = animator.config;
        // The target value is taken from the view passed in, after its layout has changed.
        AnimationDefaults.animateView(animator, targetView, config.initialValue, config.targetValueFor(view));
        animator.view.setVisibility(View.GONE);
    }
}
