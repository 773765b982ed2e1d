/*
 * Groups the enhance announcement dialog's root, close button and primary button into final
 * fields. The caller fills them once through the constructor; nothing is looked up here.
 */
package app.layout.binding;

import android.widget.ImageButton;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of enhance_image_announcement_dialog that EnhanceAnnouncementDialog uses. */
public final class AnnouncementDialogBinding {
    public final ConstraintLayout root;
    public final ImageButton ibClose;
    public final AppCompatButton vPrimary;

    /**
     * No null check is made, so each field is exactly the reference passed in.
     */
    public AnnouncementDialogBinding(ConstraintLayout root, ImageButton ibClose, AppCompatButton vPrimary) {
        this.root = root;
        this.ibClose = ibClose;
        this.vPrimary = vPrimary;
    }
}
