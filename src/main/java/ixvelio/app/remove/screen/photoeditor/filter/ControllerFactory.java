package ixvelio.app.remove.screen.photoeditor.filter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Makes the filter menu's controller: a picked filter goes to the menu's listener, with the tab
 * it was picked in, and into the recently used filters.
 */
public final class ControllerFactory implements Function0<FilterMenuEpoxyController> {
    public final FilterMenuView view;

    public ControllerFactory(FilterMenuView view) {
        this.view = view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public FilterMenuEpoxyController invoke() {
        FilterMenuEpoxyController controller = new FilterMenuEpoxyController();
        controller.setCallbacks((item, changed) -> {
            List<FilterTab> tabs = FilterMenuView.tabsOf(this.view);
            int index = this.view.currentTabIndex;
            FilterMenuView.FilterListener listener = this.view.filterListener;
            if (index < 0 || index >= tabs.size()) {
                return Unit.INSTANCE;
            }
            if (listener != null) {
                listener.onFilterSelected(tabs.get(index), item, changed);
            }
            FilterMenuView.addRecentFilter(this.view, item);
            return Unit.INSTANCE;
        });
        return controller;
    }
}
