/*
 * Bundles the manual tools view's brush group, brush size label, slider and tab layout together
 * with the ManualToolsView itself. The view finds its own children and builds this holder, so
 * rootView points back at the view that owns it.
 */
package app.layout.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;

import ixvelio.app.remove.customview.ManualToolsView;

/**
 * The manual tools' children (manual_tools_view), found by the view itself.
 */
public final class ManualToolsViewBinding {
    public final ManualToolsView rootView;

    /**
     * A ConstraintLayout Group, which only ties its member views together so they can share
     * visibility.
     */
    public final Group brushGroup;

    public final TextView brushSizeText;

    public final Slider slider;

    public final TabLayout tabLayout;

    /**
     * Every argument has a distinct type, so a mixed-up order fails to compile instead of binding
     * the wrong view.
     */
    public ManualToolsViewBinding(ManualToolsView rootView, Group brushGroup, TextView brushSizeText, Slider slider, TabLayout tabLayout) {
        this.rootView = rootView;
        this.brushGroup = brushGroup;
        this.brushSizeText = brushSizeText;
        this.slider = slider;
        this.tabLayout = tabLayout;
    }
}
