/*
 * Keeps the exit dialog's root, its cancel, close and exit controls, and its native ad slot as
 * final fields that the caller fills once.
 */
package app.layout.binding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import ixvelio.app.remove.customview.NativeAdView;

/** Views of dialog_exit_app that ExitDialogFragment uses. */
public final class DialogExitAppBinding {
    public final ConstraintLayout root;
    public final LinearLayout btnCancel;
    public final ImageButton btnClose;
    public final LinearLayout btnExit;
    /**
     * The type is the app's own NativeAdView from its customview package, not the Google Mobile
     * Ads NativeAdView type that HomeBinding imports.
     */
    public final NativeAdView nativeAd;

    public DialogExitAppBinding(ConstraintLayout root, LinearLayout btnCancel, ImageButton btnClose, LinearLayout btnExit, NativeAdView nativeAd) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnExit = btnExit;
        this.nativeAd = nativeAd;
    }
}
