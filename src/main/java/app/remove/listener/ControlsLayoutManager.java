package app.remove.listener;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out a row of media controls in a parent: the start, center and end views with a bar below.
 * LayoutChangeListener switches it to minimal mode when they don't fit; a click on a control fades
 * the controls in or out through animator (AnimatedValueListener hands on each frame's alpha).
 */
public final class ControlsLayoutManager {
    public final View parentView;
    public final View startView;
    public final View centerView;
    public final View endView;
    public final View barView;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public boolean minimalMode;
    private boolean shown = true;

    public ControlsLayoutManager(View parentView, View startView, View centerView, View endView, View barView) {
        this.parentView = parentView;
        this.startView = startView;
        this.centerView = centerView;
        this.endView = endView;
        this.barView = barView;
        animator.addUpdateListener(new AnimatedValueListener(this));
        parentView.addOnLayoutChangeListener(new LayoutChangeListener(this));
    }

    /** The view's width with its left and right margins; 0 for no view. */
    public static int getWidthWithMargins(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            width += marginParams.leftMargin + marginParams.rightMargin;
        }
        return width;
    }

    /** Shows the controls hidden, or hides the controls shown; a click during a fade is ignored. */
    public static void onViewClicked(ControlsLayoutManager manager, View view) {
        if (manager.animator.isRunning()) {
            return;
        }
        if (manager.shown) {
            manager.animator.reverse();
        } else {
            manager.animator.start();
        }
        manager.shown = !manager.shown;
    }

    /** Sets the controls' alpha to one frame's value, 0 hidden to 1 shown. */
    public void applyAnimatedValue(Float value) {
        View[] views = {startView, centerView, endView, barView};
        for (View view : views) {
            if (view != null) {
                view.setAlpha(value);
            }
        }
    }

    /** In minimal mode only the center view and the bar stay; the start and end views are hidden. */
    public void applyMinimalMode() {
        int visibility = minimalMode ? View.GONE : View.VISIBLE;
        if (startView != null) {
            startView.setVisibility(visibility);
        }
        if (endView != null) {
            endView.setVisibility(visibility);
        }
    }
}
