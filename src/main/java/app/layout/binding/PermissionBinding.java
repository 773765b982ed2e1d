/*
 * Keeps the permission dialog's root and its cancel and go-to-settings controls as final fields
 * that the caller sets once.
 */
package app.layout.binding;

import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of dialog_permission that PermissionDialog uses. */
public final class PermissionBinding {
    public final ConstraintLayout root;
    public final LinearLayout vCancel;
    public final LinearLayout vGoSetting;

    /**
     * vCancel and vGoSetting are both LinearLayouts, so passing them swapped still compiles.
     */
    public PermissionBinding(ConstraintLayout root, LinearLayout vCancel, LinearLayout vGoSetting) {
        this.root = root;
        this.vCancel = vCancel;
        this.vGoSetting = vGoSetting;
    }
}
