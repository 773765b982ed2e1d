/*
 * Decides after each layout change whether ControlsLayoutManager should use minimal mode. It
 * compares the parent's size inside its padding with the space that the center, start, end and bar
 * views need. It writes manager.minimalMode and posts a runnable to the view only when the mode
 * flips, so the follow-up work runs after this layout pass rather than inside it. When the mode is
 * not minimal and the listened view's width changed, it posts a second runnable.
 */
package app.remove.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.r1_2;

public final class LayoutChangeListener implements View.OnLayoutChangeListener{
    public final ControlsLayoutManager owner;
    public LayoutChangeListener(ControlsLayoutManager owner) {
        this.owner = owner;
    }
    @Override
    public final void onLayoutChange(View view, int left, int top, int right,
                                           int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        final ControlsLayoutManager manager = this.owner;
        View parentView = manager.parentView;
        int availableWidth = parentView.getWidth() - parentView.getPaddingLeft() - parentView.getPaddingRight();
        int availableHeight = parentView.getHeight() - parentView.getPaddingBottom() - parentView.getPaddingTop();

        View centerView = manager.centerView;
        int centerWidth = ControlsLayoutManager.getWidthWithMargins(centerView);
        int horizontalPadding;
        if (centerView != null) {
            horizontalPadding = centerView.getPaddingLeft() + centerView.getPaddingRight();
        } else {
            horizontalPadding = 0;
        }
        // The center width keeps its margins but drops the view's own horizontal padding; a null
        // center view counts as zero.
        int newWidth = centerWidth - horizontalPadding;

        int centerHeight;
        if (centerView == null) {
            centerHeight = 0;
        } else {
            centerHeight = centerView.getHeight();
            ViewGroup.LayoutParams layoutParams = centerView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                centerHeight += marginParams.topMargin + marginParams.bottomMargin;
            }
        }
        int verticalPadding;
        if (centerView != null) {
            verticalPadding = centerView.getPaddingTop() + centerView.getPaddingBottom();
        } else {
            verticalPadding = 0;
        }
        // The center height is built the same way: margins are added and vertical padding is
        // removed, so the null case gives zero.
        int newHeight = centerHeight - verticalPadding;

        int startWidth = ControlsLayoutManager.getWidthWithMargins(manager.startView);
        // The controls need the wider of two rows: the center view alone, or the start and end
        // views side by side.
        int requiredWidth = Math.max(newWidth, ControlsLayoutManager.getWidthWithMargins(manager.endView) + startWidth);

        View barView = manager.barView;
        int barHeight;
        if (barView == null) {
            barHeight = 0;
        } else {
            barHeight = barView.getHeight();
            ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                barHeight += marginParams.topMargin + marginParams.bottomMargin;
            }
        }
        // Minimal mode is used when the controls do not fit into the available space.
        boolean minimal = (availableWidth > requiredWidth && availableHeight > barHeight * 2 + newHeight) ? false : true;
        if (manager.minimalMode != minimal) {
            manager.minimalMode = minimal;
            view.post(new r1_2(manager, 2));
        }
        // Compares the listened view's new and old widths, not the parent's, and ignores height
        // changes.
        boolean widthChanged = (right - left) != (oldRight - oldLeft);
        if ((!manager.minimalMode) && widthChanged) {
            view.post(new androidx.activity.b_2(manager, 1));
        }
    }
}
