/*
 * Forwards every slider value change to the fragment's updateBrushSizeView and truncates the float
 * to an int, so 20.6 becomes 20.
 */
package app.editor.model;

import com.google.android.material.slider.Slider;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class SliderValueChangeListener implements jc.a_2 {
    public final RemoveBackgroundMainEditorFragment fragment;

    public SliderValueChangeListener(RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment) {
        this.fragment = removeBackgroundMainEditorFragment;
    }

    @Override
    public final void a(Object obj, float value, boolean fromUser) {
        Slider slider = (Slider) obj;
        RemoveBackgroundMainEditorFragment fragment = this.fragment;
        vi.j_2.f(fragment, "this$0");
        vi.j_2.f(slider, "<anonymous parameter 0>");
        // fromUser is ignored, so value changes made in code redraw the brush size just as drags
        // do.
        fragment.updateBrushSizeView((int) value);
    }
}
