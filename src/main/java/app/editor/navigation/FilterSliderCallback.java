/*
 * Receives two slider callbacks: a does nothing beyond passing its slider to vi.j_2.f, while b
 * reads the filter menu's current state and pushes it to the activity as an edit action.
 */
package app.editor.navigation;

import com.google.android.material.slider.Slider;

import ixvelio.app.remove.screen.photoeditor.EditorActivity;
import ixvelio.app.remove.screen.photoeditor.filter.FilterMenuView;

public final class FilterSliderCallback implements jc.b_2 {
    public final EditorActivity activity;

    public FilterSliderCallback(EditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override
    public final void a(Object obj) {
        vi.j_2.f((Slider) obj, "slider");
    }

    @Override
    public final void b(Object obj) {
        vi.j_2.f((Slider) obj, "slider");
        EditorActivity editorActivity = this.activity;
        FilterMenuView.FilterState filterState = editorActivity.getBinding2().editorToolMenu.getMenuFilter().getFilterState();
        // When the menu has no filter state yet, nothing is pushed, so no FilterState wrapping
        // null is created.
        if (filterState != null) {
            editorActivity.pushEditAction(new EditorActionState.FilterState(filterState));
        }
    }
}
