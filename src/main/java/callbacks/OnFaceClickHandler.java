package callbacks;

import android.view.View;

import com.airbnb.epoxy.OnModelClickListener;

import dm.AdditionalFaceEpoxyModel;
import dm.AdditionalFaceHolder;
import ixvelio.app.remove.screen.enhance.FacesController;

/**
 * A tap on a face of the face strip, handed to its controller. kind numbers the merged click
 * handler the callers chose (6, the face click); it has no other case.
 */
public final class OnFaceClickHandler implements OnModelClickListener<AdditionalFaceEpoxyModel, AdditionalFaceHolder.Holder> {
    private final FacesController controller;

    public OnFaceClickHandler(FacesController controller, int kind) {
        this.controller = controller;
    }

    @Override
    public void onClick(AdditionalFaceEpoxyModel model, AdditionalFaceHolder.Holder parentView, View clickedView, int position) {
        FacesController.handleFaceClick(controller, model, parentView, clickedView, position);
    }
}
