/*
 * Stores the views of one sky background tile, with the tile view itself as root. The constructor
 * only assigns them and does no lookup or null check. Because root is typed as
 * SkyBackgroundItemView, this binding can only be built over that kind of view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;
import ixvelio.app.remove.screen.skywizard.SkyBackgroundItemView;

/** Views of sky_background_item_view that SkyBackgroundItemView uses. */
public final class SkyBackgroundItemBinding {
    public final SkyBackgroundItemView root;
    public final ImageView filter;
    public final ShapeableImageView imageView;
    public final ImageView loading;
    public final View selectedView;
    public final TextView title;

    public SkyBackgroundItemBinding(SkyBackgroundItemView root, ImageView filter, ShapeableImageView imageView, ImageView loading, View selectedView, TextView title) {
        this.root = root;
        this.filter = filter;
        this.imageView = imageView;
        this.loading = loading;
        this.selectedView = selectedView;
        this.title = title;
    }
}
