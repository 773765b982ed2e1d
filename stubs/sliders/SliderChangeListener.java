// Adapter: material's slider change listener under another name (the app's onValueChange takes
// the slider as an Object); of() hands it to a Slider as a Slider.OnChangeListener.
package sliders;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

public interface SliderChangeListener extends BaseOnChangeListener {
    static Slider.OnChangeListener of(BaseOnChangeListener listener) {
        return listener::onValueChange;
    }
}
