/*
 * Keeps the enhance mode dialog's scrolling root, close button, preview of the chosen image, and
 * the free and pro option layouts as final fields the caller fills once.
 */
package app.layout.binding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of action_select_enhance_mode_dialog that EnhanceModeDialog uses. */
public final class EnhanceModeDialogBinding {
    public final ScrollView root;
    public final ImageButton closeButton;
    public final AppCompatImageView selectedImage;
    public final LinearLayout layoutFree;
    public final ConstraintLayout layoutPro;

    /**
     * The root is a ScrollView, not a ConstraintLayout as in most of these dialogs. The free
     * option is a LinearLayout and the pro option a ConstraintLayout, so the two cannot be swapped
     * by mistake.
     */
    public EnhanceModeDialogBinding(ScrollView root, ImageButton closeButton, AppCompatImageView selectedImage, LinearLayout layoutFree, ConstraintLayout layoutPro) {
        this.root = root;
        this.closeButton = closeButton;
        this.selectedImage = selectedImage;
        this.layoutFree = layoutFree;
        this.layoutPro = layoutPro;
    }
}
