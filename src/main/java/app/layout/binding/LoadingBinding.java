/*
 * Holds the loading dialog's root, content text and spinner image as final fields that the caller
 * fills once.
 */
package app.layout.binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of loading_dialog that LoadingDialog uses. */
public final class LoadingBinding {
    public final ConstraintLayout root;
    public final TextView vContent;
    public final ImageView vSpinner;

    /**
     * No lookup or null check is done here; each field is exactly the view passed in.
     */
    public LoadingBinding(ConstraintLayout root, TextView vContent, ImageView vSpinner) {
        this.root = root;
        this.vContent = vContent;
        this.vSpinner = vSpinner;
    }
}
