package binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of editor_crop_item_view (a crop ratio of the photo editor's crop menu). */
public final class DialogAction {
    public final AppCompatImageView icon;
    public final ConstraintLayout root;
    public final TextView title;

    public DialogAction(AppCompatImageView icon, ConstraintLayout root, TextView title) {
        this.icon = icon;
        this.root = root;
        this.title = title;
    }
}
