/*
 * Holds the rating dialog's views as public final fields so the fragment reads them directly
 * instead of looking each one up. The constructor does no lookup and no null check, so it keeps
 * whatever views the caller found.
 */
package app.layout.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import ixvelio.app.remove.customview.NativeAdView;

/** Views of dialog_rating that RatingDialogFragment uses. */
public final class RatingBinding {
    public final ConstraintLayout root;
    public final ImageButton btnClose;
    public final LinearLayout btnExit;
    public final LinearLayout btnRate;
    /**
     * btnStar1 to btnStar5 are five separate star images, in order. This class keeps no selected
     * count, so any rating value lives with the caller.
     */
    public final ImageView btnStar1;
    public final ImageView btnStar2;
    public final ImageView btnStar3;
    public final ImageView btnStar4;
    public final ImageView btnStar5;
    public final LottieAnimationView lottieStar;
    public final NativeAdView nativeAd;

    /**
     * Stores each argument as given. A null passed in stays null in its field.
     */
    public RatingBinding(ConstraintLayout root, ImageButton btnClose, LinearLayout btnExit, LinearLayout btnRate, ImageView btnStar1, ImageView btnStar2, ImageView btnStar3, ImageView btnStar4, ImageView btnStar5, LottieAnimationView lottieStar, NativeAdView nativeAd) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnExit = btnExit;
        this.btnRate = btnRate;
        this.btnStar1 = btnStar1;
        this.btnStar2 = btnStar2;
        this.btnStar3 = btnStar3;
        this.btnStar4 = btnStar4;
        this.btnStar5 = btnStar5;
        this.lottieStar = lottieStar;
        this.nativeAd = nativeAd;
    }
}
