/*
 * Hosts a tab strip and an Epoxy list of filters, whose state lives in a FilterMenuEpoxyController
 * that is created lazily and bound in the constructor. setFilterMenu supplies the tabs that the
 * other methods read through getTabs: it rebuilds the TabLayout, selects a tab and seeds the
 * recent list from the recent tab. setFilterItems and setFilterUris push the items and their
 * preview uris, matched by filter id, into the controller. FilterState holds a tab id, a filter id
 * and a value, so a selection read with getFilterState can be restored with applyFilterState.
 */
package ixvelio.app.remove.screen.photoeditor.filter;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.gms.internal.ads.r60;
import com.google.android.gms.internal.ads.tf2;
import com.google.android.material.tabs.TabLayout;

import databinding.FilterMenuBinding;

import filterhelpers.FilterHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import ng.w_2;

import ixvelio.app.remove.R;


public final class FilterMenuView extends LinearLayout {
    /**
     * This tab is shown when no tab has been chosen yet. It starts at 1, and setFilterMenu clamps
     * it into the tab range.
     */
    public int defaultTabIndex;
    public final int maxRecentFilters;
    /**
     * Reset to the recent tab's filters in setFilterMenu and reordered by addRecentFilter.
     */
    public final ArrayList recentFilters;
    /**
     * Preview uris keyed by filter id; setFilterItems turns them into the controller's uri list.
     */
    public Map<String, ? extends Uri> filterUris;
    public final TabSelectedListener tabSelectedListener;
    /**
     * -1 means no tab has been recorded. getCurrentTab needs a valid position here, and
     * setFilterMenu falls back to defaultTabIndex while it is negative.
     */
    public int currentTabIndex;
    public final FilterMenuBinding binding;
    public final Lazy epoxyController$delegate;
    public FilterListener filterListener;
    public TabList menu;

    public FilterMenuView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.defaultTabIndex = 1;
        this.maxRecentFilters = 20;
        this.currentTabIndex = -1;
        this.recentFilters = new ArrayList();
        this.filterUris = Collections.emptyMap();
        this.epoxyController$delegate = LazyKt.lazy(new ControllerFactory(this));
        this.tabSelectedListener = new TabSelectedListener(this);
        // 1 is LinearLayout.VERTICAL.
        setOrientation(1);
        LayoutInflater.from(context).inflate(R.layout.view_editor_filter_menu, this);
        // missingId always names the lookup in progress, so the exception reports the first of
        // divider, rv_filter and rv_tab that is absent. Binding is set only when all three are
        // found.
        int missingId = R.id.divider;
        View divider = w_2.g(R.id.divider, this);
        if (divider != null) {
            missingId = R.id.rv_filter;
            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) w_2.g(R.id.rv_filter, this);
            if (epoxyRecyclerView != null) {
                missingId = R.id.rv_tab;
                TabLayout tabLayout = (TabLayout) w_2.g(R.id.rv_tab, this);
                if (tabLayout != null) {
                    this.binding = new FilterMenuBinding(this, divider, epoxyRecyclerView, tabLayout);
                    // Reading the controller here creates it through the lazy delegate and
                    // attaches it to the list.
                    epoxyRecyclerView.setController(getEpoxyController());
                    return;
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Moves the filter to the front of the recent list, unless the recent tab is open or it is the "none" filter.
    public static final void addRecentFilter(FilterMenuView filterMenuView, FilterItem filterItem) {
        if (!r60.n(FilterHelpers.isRecent(filterMenuView.getCurrentTab())) && !FilterHelpers.isNone(filterItem)) {
            ArrayList recentFilters = filterMenuView.recentFilters;
            // Removing first keeps the filter from being listed twice; it does nothing when the
            // filter is absent.
            recentFilters.remove(filterItem);
            // One entry is trimmed only when the list already holds more than maxRecentFilters,
            // and this happens before the new entry is added.
            if (recentFilters.size() > filterMenuView.maxRecentFilters) {
                recentFilters.remove(ji.n.X(recentFilters));
            }
            // Inserting at position 1 leaves the entry at position 0 in place, and needs at least
            // one entry to be present already.
            recentFilters.add(1, filterItem);
        }
    }

    public static final List tabsOf(FilterMenuView filterMenuView) {
        return filterMenuView.getTabs();
    }

    /**
     * Needs currentTabIndex to be a valid tab position; the initial -1 is not one.
     */
    private final FilterTab getCurrentTab() {
        return getTabs().get(this.currentTabIndex);
    }

    private final FilterMenuEpoxyController getEpoxyController() {
        return (FilterMenuEpoxyController) this.epoxyController$delegate.getValue();
    }

    /**
     * When there is no menu, or its tab list is null, the result is an empty list.
     */
    private final List<FilterTab> getTabs() {
        TabList tabList = this.menu;
        List<FilterTab> list = tabList != null ? tabList.tabs : null;
        return list == null ? Collections.<FilterTab>emptyList() : list;
    }

    /**
     * Restores a saved state in two lookups: first the tab by id, then the filter by id inside
     * that tab. An unknown tab id falls back to the default tab and its none filter, and an
     * unknown filter id clears the selection.
     */
    private final void setFilterState(FilterState filterState) {
        Iterator<FilterTab> it = getTabs().iterator();
        int tabIndex = 0;
        while (true) {
            if (!it.hasNext()) {
                tabIndex = -1;
                break;
            } else if (Intrinsics.areEqual(it.next().id, filterState.tabId)) {
                break;
            } else {
                tabIndex++;
            }
        }
        if (tabIndex < 0) {
            applyFilterState(null);
            return;
        }
        TabLayout.Tab tab = this.binding.rvTab.getTabAt(tabIndex);
        if (tab != null) {
            tab.select();
        }
        Iterator filtersIterator = getTabs().get(tabIndex).filters.iterator();
        Object match;
        while (true) {
            if (!filtersIterator.hasNext()) {
                match = null;
                break;
            }
            match = filtersIterator.next();
            if (Intrinsics.areEqual(((FilterItem) match).id, filterState.filterId)) {
                break;
            }
        }
        FilterItem filterItem = (FilterItem) match;
        if (filterItem != null) {
            // The saved value is written back into the shared FilterItem before that item is
            // selected.
            filterItem.updateValue(filterState.filterValue);
        }
        getEpoxyController().setSelectedItem(filterItem);
    }

    /**
     * A null state selects the default tab and the first none filter in it, or nothing if that tab
     * has none.
     */
    public final void applyFilterState(FilterState filterState) {
        if (filterState == null) {
            TabLayout.Tab tab = this.binding.rvTab.getTabAt(this.defaultTabIndex);
            if (tab != null) {
                tab.select();
            }
            FilterMenuEpoxyController epoxyController = getEpoxyController();
            Iterator it = getTabs().get(this.defaultTabIndex).filters.iterator();
            Object obj = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (FilterHelpers.isNone((FilterItem) next)) {
                    obj = next;
                    break;
                }
            }
            epoxyController.setSelectedItem((FilterItem) obj);
            return;
        }
        setFilterState(filterState);
    }

    /**
     * Collects filters from every tab except the recent one, dropping duplicates by equals and
     * keeping first-seen order; tabs A[f1,f2] and B[f2,f3] give [f1,f2,f3].
     */
    public final List<FilterItem> getAllFilters() {
        Set linkedHashSet = new LinkedHashSet();
        ArrayList nonRecentTabs = new ArrayList();
        for (FilterTab filterTab : getTabs()) {
            if (!FilterHelpers.isRecent(filterTab)) {
                nonRecentTabs.add(filterTab);
            }
        }
        Iterator it = nonRecentTabs.iterator();
        while (it.hasNext()) {
            linkedHashSet.addAll(((FilterTab) it.next()).filters);
        }
        return ji.n.f0(linkedHashSet);
    }

    public final FilterItem getFilter() {
        return getEpoxyController().getSelectedItem();
    }

    /**
     * With no selection the result is null. Otherwise the tab id comes from the current tab, so
     * currentTabIndex must be valid.
     */
    public final FilterState getFilterState() {
        FilterItem selectedItem = getEpoxyController().getSelectedItem();
        if (selectedItem == null) {
            return null;
        }
        return new FilterState(getCurrentTab().id, selectedItem.id, selectedItem.value);
    }

    public final void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public final void setFilterMenu(TabList tabList) {
        this.menu = tabList;
        // Clamps the default index into the new tab range. With one tab, 1 becomes 0; with no
        // tabs, min gives -1 and max lifts it to 0.
        this.defaultTabIndex = Math.max(0, Math.min(this.defaultTabIndex, getTabs().size() - 1));
        FilterMenuBinding filterMenuBinding = this.binding;
        filterMenuBinding.rvTab.removeAllTabs();
        for (FilterTab filterTab : getTabs()) {
            TabLayout.Tab tab = filterMenuBinding.rvTab.newTab();
            int titleRes = filterTab.titleRes;
            View parent = tab.parent;
            if (parent != null) {
                tab.setText(parent.getResources().getText(titleRes));
                // addTab appends the tab at the current count and selects it when it is the first.
                filterMenuBinding.rvTab.addTab(tab);
            } else {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
        }
        TabLayout tabLayout = filterMenuBinding.rvTab;
        TabSelectedListener tabSelectedListener = this.tabSelectedListener;
        // Removing before adding keeps repeated setFilterMenu calls from registering the listener
        // twice.
        tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // A negative currentTabIndex means no tab was chosen, so the default tab is selected
        // instead.
        Integer currentIndex = Integer.valueOf(this.currentTabIndex);
        if (!(currentIndex.intValue() >= 0)) {
            currentIndex = null;
        }
        TabLayout.Tab tabToSelect = tabLayout.getTabAt(currentIndex != null ? currentIndex.intValue() : this.defaultTabIndex);
        if (tabToSelect != null) {
            tabToSelect.select();
        }
        // The recent list is refilled from the first tab marked recent, or left empty if no tab
        // is.
        ArrayList recentFilters = this.recentFilters;
        recentFilters.clear();
        Object next;
        Iterator it = getTabs().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (FilterHelpers.isRecent((FilterTab) next)) {
                    break;
                }
            }
        }
        FilterTab recentTab = (FilterTab) next;
        if (recentTab != null) {
            recentFilters.addAll(recentTab.filters);
        }
    }

    /**
     * Reapplies the controller's current items so their uris are looked up again in the new map.
     */
    public final void setFilterUris(Map<String, ? extends Uri> map) {
        this.filterUris = map;
        List<FilterItem> items = getEpoxyController().getItems();
        setFilterItems(items != null ? items : Collections.<FilterItem>emptyList());
    }

    /**
     * The items are set first, then one uri per item id found in filterUris, in item order. Ids
     * with no entry are left out: items a, b, c with a map holding a and c give two uris.
     */
    public final void setFilterItems(List<? extends FilterItem> list) {
        getEpoxyController().setItems(list);
        FilterMenuEpoxyController epoxyController = getEpoxyController();
        ArrayList ids = new ArrayList(ji.j_2.J(list, 10));
        Iterator<? extends FilterItem> it = list.iterator();
        while (it.hasNext()) {
            ids.add(it.next().id);
        }
        ArrayList uris = new ArrayList();
        Iterator idsIterator = ids.iterator();
        while (idsIterator.hasNext()) {
            Uri uri = this.filterUris.get((String) idsIterator.next());
            if (uri != null) {
                uris.add(uri);
            }
        }
        epoxyController.setUris(uris);
    }

    /**
     * Saved selection: tab id, filter id and the filter's value.
     */
    public static final class FilterState {
        public final String tabId;
        public final String filterId;
        public final float filterValue;

        public FilterState(String filterTabId, String filterId, float filterValue) {
            this.tabId = filterTabId;
            this.filterId = filterId;
            this.filterValue = filterValue;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FilterState)) {
                return false;
            }
            FilterState filterState = (FilterState) obj;
            if (!Intrinsics.areEqual(this.tabId, filterState.tabId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.filterId, filterState.filterId)) {
                return false;
            }
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike
            // ==.
            return Float.compare(this.filterValue, filterState.filterValue) == 0;
        }

        @Override
        public final int hashCode() {
            return Float.hashCode(this.filterValue) + tf2.b(this.filterId, this.tabId.hashCode() * 31, 31);
        }

        @Override
        public final String toString() {
            return "FilterState(filterTabId=" + this.tabId + ", filterId=" + this.filterId + ", filterValue=" + this.filterValue + ")";
        }
    }

    public interface FilterListener {
        void onFilterSelected(FilterTab filterTab, FilterItem filterItem, boolean changed);
    }

    /**
     * Holds the tabs passed to setFilterMenu; getTabs reads a null list as empty.
     */
    public static final class TabList {
        public final List<FilterTab> tabs;

        public TabList(List<FilterTab> tabs) {
            this.tabs = tabs;
        }
    }
}
