package epoxymodels;

import android.view.View;
import android.view.ViewGroup;
import model.HomeToolItem;

/** The epoxy model of a tool tile (the home screen's tool grid; the tools sheet's under ServiceBottomSheetEpoxyModel_): the tool, its tile type and its click listener. */
public class ServiceViewModel_ extends com.airbnb.epoxy.t_2<ServiceView> {
    public HomeToolItem item;
    public int type;
    public View.OnClickListener clickListener;

    @Override
    public final View h(ViewGroup parent) {
        return new ServiceView(parent.getContext());
    }

    /** Built in code: no layout, so epoxy gives the class a view type of its own. */
    @Override
    public final int k() {
        return 0;
    }

    @Override
    public final void f(ServiceView view) {
        view.bind(item, clickListener);
    }

    @Override
    public final void t(ServiceView view) {
        view.setOnClickListener(null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceViewModel_) || !super.equals(other)) {
            return false;
        }
        ServiceViewModel_ model = (ServiceViewModel_) other;
        return type == model.type && java.util.Objects.equals(item, model.item) && ((clickListener == null) == (model.clickListener == null));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(super.hashCode(), item, type, clickListener == null);
    }
}
