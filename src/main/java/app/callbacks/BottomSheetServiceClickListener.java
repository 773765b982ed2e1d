package app.callbacks;

import android.view.View;
import epoxymodels.ServiceBottomSheetEpoxyModel_;
import ixvelio.app.remove.screen.home.HomeActivity;

/** A tap on a tool of the home screen's tools sheet: closes the sheet and opens the picker for that tool. */
public final class BottomSheetServiceClickListener implements com.airbnb.epoxy.k0_2 {
    public final HomeActivity activity;

    public BottomSheetServiceClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(com.airbnb.epoxy.t_2 model, Object parentView, View clickedView, int position) {
        activity.binding.toolsView.dismiss();
        activity.requestStoragePermission(((ServiceBottomSheetEpoxyModel_) model).item.service);
    }
}
