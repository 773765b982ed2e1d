/*
 * Deferred action that, when invoked, calls k with the fixed arguments 4.0f and 0 on the engine of
 * the slider's zoomView, reached through its binding.
 */
package app.remove.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.customview.BeforeAfterImageSlider;

public final class BeforeAfterZoomTask extends Lambda implements Function0 {
    public final BeforeAfterImageSlider slider;

    public BeforeAfterZoomTask(BeforeAfterImageSlider slider) {
        super(0);
        this.slider = slider;
    }

    @Override
    public final Object invoke() {
        slider.binding.zoomView.getEngine().k(4.0f, 0);
        return Unit.INSTANCE;
    }
}
