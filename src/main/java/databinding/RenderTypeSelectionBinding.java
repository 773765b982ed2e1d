/*
 * Holds the render-type sheet's views, which arrive already found: a fast-render and a best-look
 * option, each with its own ad label, plus a close icon and an image. The public constructor only
 * assigns them by position and does no lookup or check.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

/** Views of bottom_sheet_render_type_selection that NortaBexBottomSheet uses. */
public final class RenderTypeSelectionBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout bestLook;
    public final TextView bestLookAd;
    public final ImageView close;
    public final ConstraintLayout fastRender;
    public final TextView fastRenderAd;
    public final ShapeableImageView image;

    public RenderTypeSelectionBinding(ConstraintLayout root, ConstraintLayout bestLook, TextView bestLookAd, ImageView close, ConstraintLayout fastRender, TextView fastRenderAd, ShapeableImageView image) {
        this.root = root;
        this.bestLook = bestLook;
        this.bestLookAd = bestLookAd;
        this.close = close;
        this.fastRender = fastRender;
        this.fastRenderAd = fastRenderAd;
        this.image = image;
    }
}
