/*
 * Adapts Epoxy's model click callback to FacesController: each tap passes the model, its holder,
 * the tapped view and its adapter position to the controller's static handleImageClick.
 */
package callbacks;

import android.view.View;

import com.airbnb.epoxy.OnModelClickListener;

import dm.AdditionalFaceEpoxyModel;
import dm.AdditionalFaceHolder;
import ixvelio.app.remove.screen.enhance.FacesController;

/** A tap on the face strip's whole-image entry, handed to its controller. */
public final class OnImageClickHandler implements OnModelClickListener<AdditionalFaceEpoxyModel, AdditionalFaceHolder.Holder> {
    /**
     * Fixed at construction, so every click goes to this one controller.
     */
    private final FacesController controller;

    public OnImageClickHandler(FacesController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(AdditionalFaceEpoxyModel model, AdditionalFaceHolder.Holder parentView, View clickedView, int position) {
        FacesController.handleImageClick(controller, model, parentView, clickedView, position);
    }
}
