// Adapter: material's slider change listener under another name (the app's onValueChange takes
// the slider as an Object); SliderChangeListener.of() hands it to a Slider.
package sliders;

public interface SliderValueListener extends SliderChangeListener {
}
