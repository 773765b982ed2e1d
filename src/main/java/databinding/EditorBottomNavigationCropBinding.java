package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The views of editor_bottom_navigation_crop: the crop bar's close icon and apply text. */
public final class EditorBottomNavigationCropBinding {
    public final View root;
    public final ImageView icCropClose;
    public final TextView tvCropApply;

    public EditorBottomNavigationCropBinding(View root, ImageView icCropClose, TextView tvCropApply) {
        this.root = root;
        this.icCropClose = icCropClose;
        this.tvCropApply = tvCropApply;
    }
}
