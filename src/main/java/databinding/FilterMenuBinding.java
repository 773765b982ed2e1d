package databinding;

import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.tabs.TabLayout;

/** The views of view_editor_filter_menu: the divider, the filter list and its tabs. */
public final class FilterMenuBinding {
    public final View root;
    public final View divider;
    public final EpoxyRecyclerView rvFilter;
    public final TabLayout rvTab;

    public FilterMenuBinding(View root, View divider, EpoxyRecyclerView rvFilter, TabLayout rvTab) {
        this.root = root;
        this.divider = divider;
        this.rvFilter = rvFilter;
        this.rvTab = rvTab;
    }
}
