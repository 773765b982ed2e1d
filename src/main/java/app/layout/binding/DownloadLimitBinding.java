/*
 * Holds the download limit dialog's root, close button, subscribe and watch-ads buttons, and the
 * used-saves row with its title as final fields that the caller sets once.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of dialog_download_limit that DownloadLimitDialog uses. */
public final class DownloadLimitBinding {
    public final LinearLayout root;
    public final ImageButton btnClose;
    public final ConstraintLayout btnSubscribe;
    public final ConstraintLayout btnWatchAds;
    /**
     * Typed only as View, so any view can be passed here. A caller needing its own type must cast
     * it.
     */
    public final View saveUsedLayout;
    public final TextView tvSaveUsedTitle;

    /**
     * The two ConstraintLayout buttons go subscribe then watch-ads. Swapping them compiles,
     * because both have the same type.
     */
    public DownloadLimitBinding(LinearLayout root, ImageButton btnClose, ConstraintLayout btnSubscribe, ConstraintLayout btnWatchAds, View saveUsedLayout, TextView tvSaveUsedTitle) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnSubscribe = btnSubscribe;
        this.btnWatchAds = btnWatchAds;
        this.saveUsedLayout = saveUsedLayout;
        this.tvSaveUsedTitle = tvSaveUsedTitle;
    }
}
