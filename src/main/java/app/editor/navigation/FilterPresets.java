/*
 * Builds, once at class load, the editor's "None" filter item with a fresh FilterValues and a
 * "Recent Used" tab that starts out holding that item.
 */
package app.editor.navigation;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.photoeditor.filter.FilterItem;
import ixvelio.app.remove.screen.photoeditor.filter.FilterTab;

import imagefilter.FilterValues;

public final class FilterPresets {
    public static final FilterItem noneFilter;
    public static final FilterTab recentFilter;

    static {
        FilterValues filterValues = new FilterValues();
        noneFilter = new FilterItem("None", filterValues, R.string.editor_tool_filter_no_filter, R.drawable.ic_adjustment_none);
        recentFilter = new FilterTab(b0.a_2.v(noneFilter), R.string.editor_tool_filter_tab_recent_used, "Recent Used");
    }

    /** The names the editor screen reads them under. */
    public static final FilterItem original = noneFilter;
    /**
     * These initializers run after the static block because Java runs static initializers in
     * textual order; moved above it, they would copy null.
     */
    public static final FilterTab defaultTab = recentFilter;
}
