/*
 * Drives the brush-size preview from a slider: a shows the brushSize view and b hides it, and both
 * redraw it at the slider's current value through the fragment's updateBrushSizeView.
 */
package app.editor.model;

import android.view.View;

import app.layout.binding.EditorBinding2;

import com.google.android.material.slider.Slider;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class BrushSliderListener implements jc.b_2 {
    public final RemoveBackgroundMainEditorFragment this$0;

    public BrushSliderListener(RemoveBackgroundMainEditorFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public final void a(Object obj) {
        Slider slider = (Slider) obj;
        vi.j_2.f(slider, "slider");
        RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.this$0;
        EditorBinding2 editorBinding2 = removeBackgroundMainEditorFragment.binding;
        // binding is dereferenced with no fallback, so these callbacks must only fire while the
        // fragment's view binding is set.
        vi.j_2.c(editorBinding2);
        View view = editorBinding2.brushSize;
        vi.j_2.e(view, "binding.brushSize");
        view.setVisibility(View.VISIBLE);
        // The int cast truncates toward zero, so a slider value of 14.9 draws a size of 14.
        removeBackgroundMainEditorFragment.updateBrushSizeView((int) slider.getValue());
    }

    @Override
    public final void b(Object obj) {
        Slider slider = (Slider) obj;
        vi.j_2.f(slider, "slider");
        RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.this$0;
        EditorBinding2 editorBinding2 = removeBackgroundMainEditorFragment.binding;
        vi.j_2.c(editorBinding2);
        View view = editorBinding2.brushSize;
        vi.j_2.e(view, "binding.brushSize");
        view.setVisibility(View.GONE);
        removeBackgroundMainEditorFragment.updateBrushSizeView((int) slider.getValue());
    }
}
