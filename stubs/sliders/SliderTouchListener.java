// Adapter: material's slider touch listener under another name (the app's methods take the slider
// as an Object); of() hands it to a Slider as a Slider.OnSliderTouchListener.
package sliders;

import com.google.android.material.slider.BaseOnSliderTouchListener;
import com.google.android.material.slider.Slider;

public interface SliderTouchListener extends BaseOnSliderTouchListener {
    static Slider.OnSliderTouchListener of(SliderTouchListener listener) {
        return new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider slider) {
                listener.onStartTrackingTouch(slider);
            }

            @Override
            public void onStopTrackingTouch(Slider slider) {
                listener.onStopTrackingTouch(slider);
            }
        };
    }
}
