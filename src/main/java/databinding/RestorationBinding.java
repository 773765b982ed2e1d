/*
 * Holds restoration-screen views that are found elsewhere and handed to the public constructor.
 * The constructor stores each one by position without checking it. The share options arrive as
 * their own ShareOptionsBinding, so their views are reached through that nested binding.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.layout.binding.ShareOptionsBinding;

/** Views of activity_restoration that RestorationActivity uses. */
public final class RestorationBinding {
    public final ConstraintLayout root;
    public final LinearLayout blockView;
    public final TextView btnRetry;
    public final TextView imageOnly;
    public final ImageView imgBack;
    public final ShareOptionsBinding shareOptions;
    public final FrameLayout mediaContainer;
    public final TextView videoEffect;

    public RestorationBinding(ConstraintLayout root, LinearLayout blockView, TextView btnRetry, TextView imageOnly, ImageView imgBack, ShareOptionsBinding shareOptions, FrameLayout mediaContainer, TextView videoEffect) {
        this.root = root;
        this.blockView = blockView;
        this.btnRetry = btnRetry;
        this.imageOnly = imageOnly;
        this.imgBack = imgBack;
        this.shareOptions = shareOptions;
        this.mediaContainer = mediaContainer;
        this.videoEffect = videoEffect;
    }
}
