/*
 * Holds the restyle screen's views as final fields that are set only through its constructor, so
 * whoever builds it must supply views already found in activity_restyle.
 */
package app.layout.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.otaliastudios.zoom.ZoomImageView;

/** Views of activity_restyle that RestyleActivity uses. */
public final class ActivityRestyleBinding {
    public final ConstraintLayout root;
    public final LinearLayout blockView;
    public final ImageButton btnCompare;
    public final ImageView imgBack;
    public final EpoxyRecyclerView rvStyles;
    public final TextView tvSave;
    public final ZoomImageView vSnapPad;
    /** The pad under the name the compare listener reads. */
    public final ZoomImageView snapPad;

    public ActivityRestyleBinding(ConstraintLayout root, LinearLayout blockView, ImageButton btnCompare, ImageView imgBack, EpoxyRecyclerView rvStyles, TextView tvSave, ZoomImageView vSnapPad) {
        this.root = root;
        this.blockView = blockView;
        this.btnCompare = btnCompare;
        this.imgBack = imgBack;
        this.rvStyles = rvStyles;
        this.tvSave = tvSave;
        this.vSnapPad = vSnapPad;
        // snapPad and vSnapPad are one ZoomImageView, so zoom or image changes made through either
        // name show through both.
        this.snapPad = vSnapPad;
    }
}
