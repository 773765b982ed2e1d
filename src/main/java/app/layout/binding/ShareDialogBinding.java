/*
 * Holds the share dialog's root and its three controls as public final fields: a close image
 * button, plus exit and share rows. The constructor only stores them; the lookup happens before it
 * is called.
 */
package app.layout.binding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of dialog_share that ShareDialogFragment uses. */
public final class ShareDialogBinding {
    public final ConstraintLayout root;
    public final ImageButton btnClose;
    public final LinearLayout btnExit;
    public final LinearLayout btnShare;

    public ShareDialogBinding(ConstraintLayout root, ImageButton btnClose, LinearLayout btnExit, LinearLayout btnShare) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnExit = btnExit;
        this.btnShare = btnShare;
    }
}
