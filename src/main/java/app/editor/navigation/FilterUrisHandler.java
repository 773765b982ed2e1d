/*
 * Receives a map from string keys to URIs and, when it has entries, gives it to the filter menu
 * and hides the original-image overlay if that is showing. A null or empty map changes nothing.
 */
package app.editor.navigation;

import android.net.Uri;
import android.view.View;

import java.util.Map;

import ixvelio.app.remove.screen.photoeditor.EditorActivity;
import ixvelio.app.remove.screen.photoeditor.filter.FilterMenuView;

public final class FilterUrisHandler extends vi.k_2 implements ui.l_2 {
    public final EditorActivity activity;

    public FilterUrisHandler(EditorActivity editorActivity) {
        super(1);
        this.activity = editorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Map<String, Uri> map = (Map) obj;
        boolean z = map == null || map.isEmpty();
        EditorActivity editorActivity = this.activity;
        if (!z) {
            FilterMenuView menuFilter = editorActivity.getBinding2().editorToolMenu.getMenuFilter();
            menuFilter.setFilterUris(map);
            View view = editorActivity.getBinding2().imgOriginal;
            vi.j_2.e(view, "binding.imgOriginal");
            // 0 is View.VISIBLE, so setOriginalImageVisible(false) runs only when the overlay is
            // currently shown.
            if (view.getVisibility() == 0) {
                editorActivity.setOriginalImageVisible(false);
            }
        }
        return ii.l_2.a;
    }
}
