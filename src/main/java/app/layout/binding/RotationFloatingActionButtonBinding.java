package app.layout.binding;

import android.widget.ImageView;

import ixvelio.app.remove.customview.RotationFloatingActionButton;

/**
 * The rotating button's icon (rotation_floating_action_button), found by the view itself.
 */
public final class RotationFloatingActionButtonBinding {
    public final RotationFloatingActionButton rootView;

    public final ImageView icon;

    public RotationFloatingActionButtonBinding(RotationFloatingActionButton rootView, ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }
}
