/*
 * Binds the inflated save-finish dialog. bind looks up twelve child views by id in a fixed order,
 * stops at the first one that is absent, and passes them by position to the private constructor.
 * The constructor copies each view into a public final field. The root is stored twice, as root
 * and rootLayout, so both names refer to the same LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.epoxy.EpoxyRecyclerView;
import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.MiniNativeAdView;
import ng.ViewBindings;

/** Views of dialog_save_finish that SaveFinishDialogFragment and its insets listener use. */
public final class DialogSaveFinishBinding {
    public final LinearLayout root;
    public final LinearLayout rootLayout;
    public final View statusBar;
    public final LinearLayout contentLayout;
    public final ImageButton btnClose;
    public final ImageButton btnHome;
    public final ImageView imgResult;
    public final TextView tvOutputSize;
    public final TextView vNew;
    public final TextView tvShare;
    public final TextView unlockPro;
    public final EpoxyRecyclerView rvServices;
    public final View viewDivider;
    public final MiniNativeAdView miniNativeAd;

    private DialogSaveFinishBinding(LinearLayout root, View statusBar, LinearLayout contentLayout, ImageButton btnClose, ImageButton btnHome, ImageView imgResult, TextView tvOutputSize, TextView vNew, TextView tvShare, TextView unlockPro, EpoxyRecyclerView rvServices, View viewDivider, MiniNativeAdView miniNativeAd) {
        this.root = root;
        this.rootLayout = root;
        this.statusBar = statusBar;
        this.contentLayout = contentLayout;
        this.btnClose = btnClose;
        this.btnHome = btnHome;
        this.imgResult = imgResult;
        this.tvOutputSize = tvOutputSize;
        this.vNew = vNew;
        this.tvShare = tvShare;
        this.unlockPro = unlockPro;
        this.rvServices = rvServices;
        this.viewDivider = viewDivider;
        this.miniNativeAd = miniNativeAd;
    }

    /** Binds the inflated layout; throws naming the first view that is missing. */
    public static DialogSaveFinishBinding bind(View view) {
        // The position of each id is its index in views, and each index must match its constructor
        // parameter at the return. Adding a view means changing both places together.
        int[] ids = {R.id.statusBar, R.id.contentLayout, R.id.btnClose, R.id.btnHome, R.id.imgResult, R.id.tvOutputSize, R.id.vNew, R.id.tvShare, R.id.unlockPro, R.id.rvServices, R.id.viewDivider, R.id.miniNativeAd};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(ids[i], view);
            if (views[i] == null) {
                // getResourceName gives the package:id/name form, so a missing close button is
                // reported by its id name btnClose, not by a number.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // Each cast assumes the view's type in the layout; a mismatch throws ClassCastException
        // rather than the missing-view message. statusBar and viewDivider stay plain Views.
        return new DialogSaveFinishBinding((LinearLayout) view, views[0], (LinearLayout) views[1], (ImageButton) views[2], (ImageButton) views[3], (ImageView) views[4], (TextView) views[5], (TextView) views[6], (TextView) views[7], (TextView) views[8], (EpoxyRecyclerView) views[9], views[10], (MiniNativeAdView) views[11]);
    }
}
