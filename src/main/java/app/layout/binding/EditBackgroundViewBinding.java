/*
 * Inflates the edit background view and binds its chosen-background image, checkerboard view and
 * cut-out layer view. The only way to build it is through the static inflate method.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.layer.SnapLayerImageView;

/** Views of edit_background_view: the chosen background, the checkerboard, and the cut-out layer. */
public final class EditBackgroundViewBinding {
    public final FrameLayout root;
    public final ImageView backgroundImage;
    public final View transparentBackground;
    public final SnapLayerImageView imgOriginalContainer;

    private EditBackgroundViewBinding(View view) {
        // The layout's root must be a FrameLayout; any other root type throws ClassCastException
        // here.
        this.root = (FrameLayout) view;
        this.backgroundImage = Views.require(view, R.id.backgroundImage);
        this.transparentBackground = Views.require(view, R.id.transparentBackground);
        this.imgOriginalContainer = Views.require(view, R.id.imgOriginalContainer);
    }

    public static EditBackgroundViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build the root's layout
        // params from the parent without adding the view yet.
        View view = inflater.inflate(R.layout.edit_background_view, parent, false);
        if (attachToParent) {
            // The view is added by hand only when asked. A null parent is therefore fine only with
            // attachToParent false, because addView on null throws NullPointerException.
            parent.addView(view);
        }
        return new EditBackgroundViewBinding(view);
    }
}
