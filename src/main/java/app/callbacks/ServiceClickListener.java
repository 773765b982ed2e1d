package app.callbacks;

import android.view.View;
import epoxymodels.ServiceViewModel_;
import ixvelio.app.remove.screen.home.HomeActivity;

/**
 * A tap on a tool tile of the home grid: asks for the storage permission, after which the picker
 * opens for that tool. type names the grid the tile is in (5: the home screen's).
 */
public final class ServiceClickListener implements com.airbnb.epoxy.k0_2 {
    public final HomeActivity activity;
    public final int type;

    public ServiceClickListener(HomeActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void c(com.airbnb.epoxy.t_2 model, Object parentView, View clickedView, int position) {
        activity.requestStoragePermission(((ServiceViewModel_) model).item.service);
    }
}
