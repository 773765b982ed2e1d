/*
 * Inflates the home screen and binds its logo, pro badges, menu button, two Lottie banners, unlock
 * banner, services list, divider, banner placeholder, native ad view, add-photo area, tools sheet
 * and floating button. The static inflate method is the only entry, and the private constructor
 * finds each view from the inflated root. The banner placeholder is wrapped in a small holder
 * instead of being stored directly.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.NativeAdView;
import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.BottomSheetToolsView;
import ixvelio.app.remove.customview.RotationFloatingActionButton;

/** The views of the home screen (layout activity_home). */
public final class HomeBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgLogo;
    public final ImageView ivProBadge;
    public final ImageView ivProBadgeSetting;
    public final ImageButton ibMenu;
    public final ConstraintLayout layoutBanner1;
    public final ConstraintLayout layoutBanner2;
    public final LottieAnimationView lottieBanner1;
    public final LottieAnimationView lottieBanner2;
    public final ImageView ivUnlockProBanner;
    public final EpoxyRecyclerView rvServices;
    public final View viewDivider;
    public final Banner imgBanner;
    public final NativeAdView nativeAdView;
    public final View vAddPhoto;
    public final BottomSheetToolsView toolsView;
    public final RotationFloatingActionButton fab;

    /**
     * Uses findViewById directly, which returns null for an id it cannot find. A view missing from
     * the layout leaves its field null here instead of failing, and a view of the wrong type
     * throws ClassCastException on assignment.
     */
    private HomeBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        imgLogo = rootView.findViewById(R.id.imgLogo);
        ivProBadge = rootView.findViewById(R.id.ivProBadge);
        ivProBadgeSetting = rootView.findViewById(R.id.ivProBadgeSetting);
        ibMenu = rootView.findViewById(R.id.ibMenu);
        layoutBanner1 = rootView.findViewById(R.id.layoutBanner1);
        layoutBanner2 = rootView.findViewById(R.id.layoutBanner2);
        lottieBanner1 = rootView.findViewById(R.id.lottieBanner1);
        lottieBanner2 = rootView.findViewById(R.id.lottieBanner2);
        ivUnlockProBanner = rootView.findViewById(R.id.ivUnlockProBanner);
        rvServices = rootView.findViewById(R.id.rvServices);
        viewDivider = rootView.findViewById(R.id.viewDivider);
        // The placeholder is found without a type and wrapped, so Banner.root is a plain View. It
        // is null if the id is missing.
        imgBanner = new Banner(rootView.findViewById(R.id.imgBanner));
        // This is the Google Mobile Ads NativeAdView, not the app's own NativeAdView that the exit
        // dialog binding uses.
        nativeAdView = rootView.findViewById(R.id.nativeAdView);
        vAddPhoto = rootView.findViewById(R.id.vAddPhoto);
        toolsView = rootView.findViewById(R.id.toolsView);
        fab = rootView.findViewById(R.id.fab);
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater build layout params from the
        // parent while leaving the view unattached.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            // Attaches by hand only on request; a null parent is therefore valid only when
            // attachToParent is false.
            parent.addView(root);
        }
        // Throws ClassCastException if activity_home's root is not a ConstraintLayout.
        return new HomeBinding((ConstraintLayout) root);
    }

    /**
     * Returns the same object as the public rootView field.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The placeholder banner the native ad replaces. */
    public static final class Banner {
        /**
         * Set once from the constructor argument, with no null check.
         */
        public final View root;

        public Banner(View root) {
            this.root = root;
        }
    }
}
