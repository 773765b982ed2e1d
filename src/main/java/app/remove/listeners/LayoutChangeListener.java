/*
 * One-shot layout listener for BottomSheetToolsView: on its first layout change it detaches itself
 * from the view, then calls update(null, true) on the view's sheetAnimator.
 */
package app.remove.listeners;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.customview.BottomSheetToolsView;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final BottomSheetToolsView toolsView;

    public LayoutChangeListener(BottomSheetToolsView toolsView) {
        this.toolsView = toolsView;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removed before the update, so no later layout pass, including one the update causes,
        // reaches this listener again.
        view.removeOnLayoutChangeListener(this);
        SheetAnimator animator = toolsView.sheetAnimator;
        DecelerateInterpolator interpolator = SheetAnimator.INTERPOLATOR;
        animator.update(null, true);
    }
}
