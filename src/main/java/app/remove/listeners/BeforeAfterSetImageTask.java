/*
 * Deferred action that, when invoked, sets the slider's after image to the id captured at
 * construction, passing false as setAfterImage's second argument.
 */
package app.remove.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.customview.BeforeAfterImageSlider;

public final class BeforeAfterSetImageTask extends Lambda implements Function0 {
    public final String imageId;
    public final BeforeAfterImageSlider slider;

    public BeforeAfterSetImageTask(BeforeAfterImageSlider slider, String imageId) {
        super(0);
        this.slider = slider;
        this.imageId = imageId;
    }

    @Override
    public final Object invoke() {
        slider.setAfterImage(imageId, false);
        return Unit.INSTANCE;
    }
}
