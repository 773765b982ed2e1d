/*
 * Puts off the manual tool's brush and lasso tooltips until the view it listens to completes a
 * layout pass. RemoveObjectActivity.showManualTooltip attaches it when the editor view is not laid
 * out yet, and it then makes the same brush-or-lasso choice straight away.
 */
package ixvelio.app.remove.screen.editor

import android.view.Gravity
import android.view.View

import com.google.android.gms.internal.ads.il0

import app.dialog.TooltipPopup as TooltipManager

// Shows the manual tool tooltips once the editor view has been laid out
class ManualTooltipLayoutListener(private val activity: RemoveObjectActivity) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        // Detaching first makes the listener fire once; without it, every later relayout would run
        // the tooltip check again.
        v.removeOnLayoutChangeListener(this)
        val brushTab = activity.binding.vEditor.getBrushTabView()
        // Brush comes first; the lasso branch runs only when there is no brush tab or the brush
        // key check blocks it.
        if (brushTab != null && !il0.e(il0.d(), "SHOWN_TOOLTIP_EXPLAIN_BRUSH_TOOL", false)) {
            // The callback re-enters showManualTooltip, so the check runs again once this tooltip
            // is closed.
            TooltipManager.show(brushTab, TooltipManager.Type.BRUSH, Gravity.TOP) { activity.showManualTooltip() }
            il0.k(il0.d(), "SHOWN_TOOLTIP_EXPLAIN_BRUSH_TOOL", true)
        } else {
            val lassoTab = activity.binding.vEditor.getLassoTabView()
            if (lassoTab != null && !il0.e(
                    il0.d(),
                    "SHOWN_TOOLTIP_EXPLAIN_LASSO_TOOL",
                    false
                )
            ) {
                TooltipManager.show(lassoTab, TooltipManager.Type.LASSO, Gravity.TOP, null)
                il0.k(il0.d(), "SHOWN_TOOLTIP_EXPLAIN_LASSO_TOOL", true)
            }
        }
    }
}
