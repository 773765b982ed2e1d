// Adapter: material Slider.OnSliderTouchListener under an obfuscated name; a is
// onStartTrackingTouch, b onStopTrackingTouch.
package jc;

import com.google.android.material.slider.Slider;

public interface b_2 extends Slider.OnSliderTouchListener {
    void a(Object slider);

    void b(Object slider);

    @Override
    default void onStartTrackingTouch(Slider slider) {
        a(slider);
    }

    @Override
    default void onStopTrackingTouch(Slider slider) {
        b(slider);
    }
}
