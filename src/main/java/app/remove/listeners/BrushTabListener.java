/*
 * Reacts to a tab reported through b. Tab 0 shows the brush group and any other tab hides it,
 * while the mode callback receives true only for tab 1. The other two tab callbacks are empty.
 */
package app.remove.listeners;

import android.view.View;

import tabs.TabLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ixvelio.app.remove.customview.ManualToolsView;

public final class BrushTabListener implements TabLayout.d_2 {
    public final ManualToolsView view;

    public BrushTabListener(ManualToolsView manualToolsView) {
        this.view = manualToolsView;
    }

    @Override
    public final void b(TabLayout.f_2 tab) {
        if (tab != null) {
            Integer valueOf = tab.d;
            Integer it = valueOf;
            // A negative position counts as no tab, so a position of -1 leaves both the visibility
            // and the callback untouched.
            if (!(it.intValue() >= 0)) {
                it = null;
            }
            if (it != null) {
                boolean isBrush = it.intValue() == 0;
                View view2 = this.view.binding.brushGroup;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.brushGroup");
                // 0 is View.VISIBLE and 8 is View.GONE, so on non-brush tabs the group also gives
                // up its layout space.
                view2.setVisibility(isBrush ? 0 : 8);
                Function1<Boolean, Unit> onBrushModeChanged = this.view.getOnBrushModeChanged();
                if (onBrushModeChanged != null) {
                    // Tab 2 or higher gives false, the same as tab 0.
                    onBrushModeChanged.invoke(it.intValue() == 1);
                }
            }
        }
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c(TabLayout.f_2 tab) {
    }
}
