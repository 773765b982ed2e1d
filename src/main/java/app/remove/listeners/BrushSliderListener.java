/*
 * Forwards the start and the end of a touch drag on the brush size slider to the ManualToolsView
 * brush-size callback. The callback receives true when the drag starts and false when it ends,
 * together with the slider value cut to an int. When no callback is set, both events do nothing.
 */
package app.remove.listeners;

import com.google.android.material.slider.Slider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import sliders.SliderTouchListener;

import ixvelio.app.remove.customview.ManualToolsView;

public final class BrushSliderListener implements SliderTouchListener {
    public final ManualToolsView view;

    public BrushSliderListener(ManualToolsView manualToolsView) {
        this.view = manualToolsView;
    }

    @Override
    public final void onStartTrackingTouch(Object obj) {
        // The interface passes an Object, so the cast throws if any other kind of object is sent.
        com.google.android.material.slider.Slider slider = (Slider) obj;
        Intrinsics.checkNotNullParameter(slider, "slider");
        kotlin.jvm.functions.Function2<Boolean, Integer, Unit> onBrushSizeChanged = this.view.getOnBrushSizeChanged();
        if (onBrushSizeChanged != null) {
            // The float value is truncated by the cast, so 12.7 is passed as 12.
            onBrushSizeChanged.invoke(Boolean.TRUE, (int) slider.getValue());
        }
    }

    @Override
    public final void onStopTrackingTouch(Object obj) {
        com.google.android.material.slider.Slider slider = (Slider) obj;
        Intrinsics.checkNotNullParameter(slider, "slider");
        kotlin.jvm.functions.Function2<Boolean, Integer, Unit> onBrushSizeChanged = this.view.getOnBrushSizeChanged();
        if (onBrushSizeChanged != null) {
            onBrushSizeChanged.invoke(Boolean.FALSE, (int) slider.getValue());
        }
    }
}
