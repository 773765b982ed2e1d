/*
 * Given a slider and a float value, applies the value as the intensity of the filter item
 * currently selected in the filter menu, then passes that item's filter values to setFilter on the
 * photo editor view.
 */
package app.editor.navigation;

import com.google.android.material.slider.Slider;

import ixvelio.app.remove.screen.photoeditor.EditorActivity;
import ixvelio.app.remove.screen.photoeditor.filter.FilterItem;

public final class FilterSliderListener implements jc.a_2 {
    public final EditorActivity activity;

    public FilterSliderListener(EditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override
    public final void a(Object obj, float f, boolean z) {
        Slider slider = (Slider) obj;
        EditorActivity editorActivity = this.activity;
        vi.j_2.f(editorActivity, "this$0");
        vi.j_2.f(slider, "<anonymous parameter 0>");
        FilterItem filter = editorActivity.getBinding2().editorToolMenu.getMenuFilter().getFilter();
        if (filter != null) {
            filter.setIntensity(f);
        }
        // Runs even when no filter is selected, in which case setFilter receives null.
        editorActivity.getSnapPhotoEditorView().setFilter(filter != null ? filter.filterValues : null);
    }
}
