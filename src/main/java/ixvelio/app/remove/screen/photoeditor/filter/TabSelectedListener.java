/*
 * Keeps the filter menu in step with its tab strip. On each selection it records the tab index on
 * the view and swaps the listed items, using the recent filters or the tab's own list.
 */
package ixvelio.app.remove.screen.photoeditor.filter;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import filterhelpers.FilterHelpers;

/** Shows the chosen tab's filters (the recent tab shows the recently used ones). */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final FilterMenuView view;

    public TabSelectedListener(FilterMenuView view) {
        this.view = view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        List<FilterTab> tabs = FilterMenuView.tabsOf(this.view);
        // A position outside the view's tab list is ignored, which leaves both the index and the
        // items unchanged.
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        this.view.currentTabIndex = position;
        FilterTab filterTab = tabs.get(position);
        // Boolean.TRUE.equals counts a null result from isRecent as not recent.
        this.view.setFilterItems(Boolean.TRUE.equals(FilterHelpers.isRecent(filterTab)) ? this.view.recentFilters : filterTab.filters);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
