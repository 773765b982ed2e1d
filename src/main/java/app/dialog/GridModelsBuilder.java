/*
 * Adds one model per tool to the Epoxy controller through host.addServiceModel, passing a span and
 * a last argument chosen by tool count. Fewer than three tools share 12 evenly with 2, exactly
 * three use 4 with 1, and four or more use 3 with 1. It returns ii.l_2.a.
 */
package app.dialog;

import java.util.List;

import com.airbnb.epoxy.EpoxyController;

import model.HomeToolItem;

/**
 * Adds a model for every tool, choosing the span from the number of tools.
 */
public final class GridModelsBuilder extends vi.k_2 implements ui.l_2 {
    public final List<HomeToolItem> items;
    public final SaveFinishDialogFragment host;

    public GridModelsBuilder(List items, SaveFinishDialogFragment host) {
        super(1);
        this.items = items;
        this.host = host;
    }

    @Override
    public final Object invoke(Object o) {
        EpoxyController controller = (EpoxyController) o;
        List<HomeToolItem> items = this.items;
        int size = items.size();
        SaveFinishDialogFragment host = this.host;
        if (size < 3) {
            // Integer division: one tool gets span 12, and two tools get 6 each.
            int span = 12 / items.size();
            for (HomeToolItem item : items) {
                host.addServiceModel(controller, item, span, 2);
            }
        } else if (items.size() == 3) {
            for (HomeToolItem item : items) {
                host.addServiceModel(controller, item, 4, 1);
            }
        } else {
            for (HomeToolItem item : items) {
                host.addServiceModel(controller, item, 3, 1);
            }
        }
        return ii.l_2.a;
    }
}
