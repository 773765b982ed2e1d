/*
 * Builds a manual-editing panel from an inflated layout: a slider, a brush-size label, a brush
 * group and a two-tab TabLayout whose tabs are labelled brush and lasso. The constructor checks
 * each required child in a fixed chain and throws if any is absent. Only after all checks pass
 * does it create the binding, attach the slider and tab listener objects (each given this view),
 * give both tabs custom icon-and-text views, set the slider to 70 and select the first tab.
 * Callers read or replace the two callback fields and oneTouchSensitivity through the accessors.
 */
package ixvelio.app.remove.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;

import app.remove.listeners.BrushSliderListener;
import app.remove.listeners.BrushTabListener;
import app.remove.listeners.ToolSliderListener;

import app.layout.binding.CustomTabLayoutBinding;
import app.layout.binding.ManualToolsViewBinding;

import ng.w_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;

public final class ManualToolsView extends ConstraintLayout {

    /**
     * Assigned once, in the constructor, only after all required children are found; if any is
     * missing the constructor throws instead, so a constructed instance always has a non-null
     * binding.
     */
    public final ManualToolsViewBinding binding;

    /**
     * Stays null until setOnBrushSizeChanged is called; no code in this class calls it.
     */
    public Function2<? super Boolean, ? super Integer, Unit> brushSizeChangedListener;

    public Function1<? super Boolean, Unit> brushModeChangedListener;

    /**
     * The cast narrows the wildcard-typed field to exact Boolean and Integer arguments; it returns
     * null when no listener has been set.
     */
    public final Function2<Boolean, Integer, Unit> getOnBrushSizeChanged() {
        return (Function2<Boolean, Integer, Unit>) brushSizeChangedListener;
    }

    public final void setOnBrushSizeChanged(Function2<? super Boolean, ? super Integer, Unit> listener) {
        brushSizeChangedListener = listener;
    }

    /**
     * Like the size getter, this is an unchecked narrowing of the wildcard type and yields null
     * when unset.
     */
    public final Function1<Boolean, Unit> getOnBrushModeChanged() {
        return (Function1<Boolean, Unit>) brushModeChangedListener;
    }

    public final void setOnBrushModeChanged(Function1<? super Boolean, Unit> listener) {
        brushModeChangedListener = listener;
    }

    /** The slider's value while the one-touch tool is on. */
    public int oneTouchSensitivity = 70;

    public final int getOneTouchSensitivity() {
        return oneTouchSensitivity;
    }

    public final void setOneTouchSensitivity(int sensitivity) {
        oneTouchSensitivity = sensitivity;
    }

    /**
     * Index 0 is the tab that the constructor labels brush; this returns null when the TabLayout
     * has no tab at that index.
     */
    public final View getBrushTabView() {
        TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
        return tab != null ? tab.view : null;
    }

    /**
     * Index 1 is the tab that the constructor labels lasso; this returns null when there is no
     * second tab.
     */
    public final View getLassoTabView() {
        TabLayout.Tab tab = binding.tabLayout.getTabAt(1);
        return tab != null ? tab.view : null;
    }

    public ManualToolsView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs, 0);

        Intrinsics.checkNotNullParameter(ctx, "context");
        LayoutInflater.from(ctx).inflate(R.layout.manual_tools_view, this);

        // i always holds the ID being checked, so the exception after the chain names the first
        // missing child; for example, if the slider is absent, i is R.id.slider when control falls
        // through.
        int i = R.id.brush_group;

        Group group = (Group) w_2.g(R.id.brush_group, this);
        if (group != null) {
            i = R.id.brush_size;
            TextView brushSize = (TextView) w_2.g(R.id.brush_size, this);
            if (brushSize != null) {
                i = R.id.brush_size_title;
                // The title must exist, but it is not passed to the binding.
                if (((TextView) w_2.g(R.id.brush_size_title, this)) != null) {
                    i = R.id.slider;
                    Slider slider = (Slider) w_2.g(R.id.slider, this);
                    if (slider != null) {
                        i = R.id.tab_layout;
                        TabLayout tabLayout = (TabLayout) w_2.g(R.id.tab_layout, this);
                        if (tabLayout != null) {
                            binding = new ManualToolsViewBinding(this, group, brushSize, slider, tabLayout);

                            // Both slider listeners are attached before the setValue(70) call
                            // below, so that first value is set with them already in place.
                            slider.addOnSliderTouchListener(sliders.SliderTouchListener.of(new BrushSliderListener(this)));
                            slider.addOnChangeListener(sliders.SliderChangeListener.of(new ToolSliderListener(this, 0)));

                            TabLayout.Tab brushTab = tabLayout.getTabAt(0);

                            if (brushTab != null) {
                                String string = getResources().getString(R.string.editor_mode_brush);
                                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.editor_mode_brush)");

                                // Each tab gets its own freshly inflated view, whose root is a
                                // TextView that carries both the label and the icon.
                                TextView b = CustomTabLayoutBinding.inflate(LayoutInflater.from(this.getContext()))
                                                                   .rootView;
                                b.setText(string);
                                // The four arguments are left, top, right and bottom resource IDs;
                                // 0 means no drawable, so the icon appears only to the left of the
                                // text.
                                b.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tab_brush,
                                                                          0,
                                                                          0,
                                                                          0);

                                brushTab.setCustomView(b);
                            }

                            TabLayout.Tab lassoTab = tabLayout.getTabAt(1);

                            if (lassoTab != null) {
                                String string = getResources().getString(R.string.brush_type_lasso);
                                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.brush_type_lasso)");

                                TextView b = CustomTabLayoutBinding.inflate(LayoutInflater.from(this.getContext()))
                                                                   .rootView;
                                b.setText(string);
                                b.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tab_lasso,
                                                                          0,
                                                                          0,
                                                                          0);

                                lassoTab.setCustomView(b);
                            }

                            // The tab listener is registered before the first tab is selected, so
                            // that initial selection happens with the listener present.
                            tabLayout.addOnTabSelectedListener(new BrushTabListener(this));
                            // 70 matches the default value of oneTouchSensitivity.
                            slider.setValue(70.0F);
                            // Start with the brush tab selected
                            TabLayout.Tab firstTab = tabLayout.getTabAt(0);
                            if (firstTab != null) {
                                firstTab.select();
                            }
                            return;
                        }
                    }
                }
            }
        }
        // This is reached only when a check in the chain finds null; getResourceName turns the
        // numeric ID held in i into a readable name for the message.
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
