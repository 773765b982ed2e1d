/*
 * Shows a five-star rating dialog whose views are inflated lazily, the first time getBinding reads
 * the binding holder. Factory.newInstance stores a BUNDLE_SHOW_ADS flag in the arguments, and Q
 * attaches a listener to the close, exit and rate buttons, each star and the animation view, then
 * shows the native ad view only when the flag passes r60.n, an ad is cached in AdsService and
 * remote config enables ads; it hides the view when any of these checks fails. updateStars keeps
 * rating and the star images in step and swaps the fifth star with the animation view.
 * onExitCallback and onRatingCallback are assigned from outside, and the exit button appears only
 * if onExitCallback is non-null when Q runs.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.layout.binding.RatingBinding;
import app.remove.listener.ActionClickListener2;
import app.remove.listener.Analytics;
import app.remove.listener.ClickListener;
import app.remove.listener.ClickRouter;
import app.remove.listeners.ActionClickHandler;
import app.remove.listeners.ButtonClickHandler;

import ca.b_2;

import bindings.ViewBindings;

import collections.CollectionUtils;

import core.LazyValue;
import kotlin.Pair;
import kotlin.Unit;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.r60;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.NativeAdView;
import ixvelio.app.remove.repository.AdsService;

import actions.RemoteConfigRepository;

import functions.NullaryFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RatingDialogFragment extends androidx.fragment.app.m_2 {
    public static final int DEFAULT_RATING;
    /**
     * Read only through getBinding, which casts its value to RatingBinding.
     */
    public final LazyValue binding;
    /**
     * Must be set before Q runs for btnExit to be shown; Q hides the button when this is null.
     */
    public NullaryFunction onExitCallback;
    public NullaryFunction onRatingCallback;
    /**
     * Number of highlighted stars as last passed to updateStars; 0 until then.
     */
    public int rating;

    static {
        DEFAULT_RATING = 0;
    }

    public RatingDialogFragment() {
        // Inflates the dialog layout and binds its views on first use.
        final class BindingInflater extends Lambda implements NullaryFunction {
            BindingInflater() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Inflated with no parent, so the root gets no container layout params; O sets the
                // dialog window's width afterwards.
                View view = RatingDialogFragment.this.n().inflate(R.layout.dialog_rating, null, false);
                // missingId is moved forward before each lookup, so when a lookup returns null it
                // names the view that was not found.
                int missingId = R.id.btnClose;
                ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(R.id.btnClose, view);
                if (btnClose != null) {
                    missingId = R.id.btnExit;
                    LinearLayout btnExit = (LinearLayout) ViewBindings.findChildViewById(R.id.btnExit, view);
                    if (btnExit != null) {
                        missingId = R.id.btnRate;
                        LinearLayout btnRate = (LinearLayout) ViewBindings.findChildViewById(R.id.btnRate, view);
                        if (btnRate != null) {
                            missingId = R.id.btnStar1;
                            ImageView btnStar1 = (ImageView) ViewBindings.findChildViewById(R.id.btnStar1, view);
                            if (btnStar1 != null) {
                                missingId = R.id.btnStar2;
                                ImageView btnStar2 = (ImageView) ViewBindings.findChildViewById(R.id.btnStar2, view);
                                if (btnStar2 != null) {
                                    missingId = R.id.btnStar3;
                                    ImageView btnStar3 = (ImageView) ViewBindings.findChildViewById(R.id.btnStar3, view);
                                    if (btnStar3 != null) {
                                        missingId = R.id.btnStar4;
                                        ImageView btnStar4 = (ImageView) ViewBindings.findChildViewById(R.id.btnStar4,
                                                view);
                                        if (btnStar4 != null) {
                                            missingId = R.id.btnStar5;
                                            ImageView btnStar5 = (ImageView) ViewBindings.findChildViewById(R.id.btnStar5,
                                                    view);
                                            if (btnStar5 != null) {
                                                missingId = R.id.lottieStar;
                                                LottieAnimationView lottieStar = (LottieAnimationView) ViewBindings.findChildViewById(R.id.lottieStar,
                                                        view);
                                                if (lottieStar != null) {
                                                    missingId = R.id.native_ad;
                                                    NativeAdView nativeAd = (NativeAdView) ViewBindings.findChildViewById(R.id.native_ad,
                                                            view);
                                                    if (nativeAd != null) {
                                                        missingId = R.id.tvCancel;
                                                        // The four text views are required to exist but are
                                                        // not kept; RatingBinding receives the root and ten
                                                        // views.
                                                        if ((TextView) ViewBindings.findChildViewById(R.id.tvCancel,
                                                                view) != null) {
                                                            missingId = R.id.tvConfirm;
                                                            if ((TextView) ViewBindings.findChildViewById(R.id.tvConfirm,
                                                                    view) != null) {
                                                                missingId = R.id.tvRatingBody;
                                                                if ((TextView) ViewBindings.findChildViewById(R.id.tvRatingBody,
                                                                        view) != null) {
                                                                    missingId = R.id.tvRatingTitle;
                                                                    if ((TextView) ViewBindings.findChildViewById(R.id.tvRatingTitle,
                                                                            view) != null) {
                                                                        // The root is cast to ConstraintLayout, so a layout
                                                                        // with another root type fails here with
                                                                        // ClassCastException.
                                                                        return new RatingBinding((ConstraintLayout) view,
                                                                                btnClose, btnExit, btnRate, btnStar1, btnStar2,
                                                                                btnStar3, btnStar4, btnStar5, lottieStar, nativeAd);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a failed lookup; for example, if btnStar3 is absent,
                // missingId is R.id.btnStar3 and the message carries that resource name.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        BindingInflater inflater = new BindingInflater();
        LazyValue lazyBinding = new LazyValue(inflater);
        this.binding = lazyBinding;
    }

    @Override
    public void D(Bundle bundle) {
        super.D(bundle);
        // The key is logged after super.D returns, each time D runs.
        Analytics.logEvent("POPUP_RATE_APP_LAUNCH");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // H0 may be null, in which case no background is set but the root is still returned.
        Dialog dialog = H0;
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.bg_rounded_action_sheet);
        }
        // If nothing has read the binding yet, this call triggers the inflation.
        ConstraintLayout root = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void O() {
        super.O();
        // Screen width minus margin_2 on each side; for example, 1080 px wide with a 48 px margin
        // gives 1080 - 96 = 984 px.
        int width = this.s().getDisplayMetrics().widthPixels - (this.s().getDimensionPixelSize(R.dimen.margin_2) * 2);
        Dialog dialog = H0;
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }
        if (window != null) {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content.
            window.setLayout(width, -2);
        }
    }

    @Override
    public void Q(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.getBinding().btnClose.setOnClickListener(new ActionClickHandler(this, 2));
        View btnExit = this.getBinding().btnExit;
        Intrinsics.checkNotNullExpressionValue(btnExit, "binding.btnExit");
        // 0 is View.VISIBLE and 8 is View.GONE; this check happens once, so setting onExitCallback
        // after Q does not reveal the button.
        btnExit.setVisibility(this.onExitCallback != null ? 0 : 8);
        this.getBinding().btnExit.setOnClickListener(new ActionClickListener(this, 1));
        this.getBinding().btnRate.setOnClickListener(new ActionClickListener2(this, 2));
        this.getBinding().btnStar1.setOnClickListener(new ClickListener(this, 2));
        this.getBinding().btnStar2.setOnClickListener(new DialogClickListener2(this, 1));
        this.getBinding().btnStar3.setOnClickListener(new ButtonClickHandler(this, 1));
        this.getBinding().btnStar4.setOnClickListener(new MultiClickListener(this, 0));
        this.getBinding().btnStar5.setOnClickListener(new ClickRouter(this, 2));
        this.getBinding().lottieStar.setOnClickListener(new app.remove.listener.ActionClickListener(this, 2));
        // BUNDLE_SHOW_ADS defaults to false when the key is absent; showAds stays null when h
        // itself is null.
        Bundle bundle = this.h;
        Boolean showAds = null;
        if (bundle != null) {
            showAds = Boolean.valueOf(bundle.getBoolean("BUNDLE_SHOW_ADS", false));
        }
        // The ad is shown only if r60.n accepts showAds, AdsService.nativeAdCache2 is non-null and
        // remote config enables ads.
        if (r60.n(showAds)) {
            AdsService.instance.getClass();
            if (AdsService.nativeAdCache2 != null) {
                RemoteConfigRepository.INSTANCE.getClass();
                if (RemoteConfigRepository.isAdsEnabled()) {
                    // Any throwable while showing the ad is passed to ViewBindings.createFailure
                    // and the method returns, possibly with the ad view already VISIBLE.
                    try {
                        View nativeAd = this.getBinding().nativeAd;
                        Intrinsics.checkNotNullExpressionValue(nativeAd, "binding.nativeAd");
                        nativeAd.setVisibility(View.VISIBLE);
                        NativeAdView nativeAdView = this.getBinding().nativeAd;
                        // The cache is read again here; checkNotNull throws if it became null
                        // after the check above.
                        b_2 ads = AdsService.nativeAdCache2;
                        Intrinsics.checkNotNull(ads);
                        nativeAdView.setNativeAd(ads);
                        Unit unit = Unit.INSTANCE;
                        return;
                    } catch (Throwable error) {
                        ViewBindings.createFailure(error);
                        return;
                    }
                }
            }
        }
        // Every failed condition ends here; GONE removes the ad view from the layout, unlike
        // INVISIBLE.
        View nativeAd = this.getBinding().nativeAd;
        Intrinsics.checkNotNullExpressionValue(nativeAd, "binding.nativeAd");
        nativeAd.setVisibility(View.GONE);
    }

    public final RatingBinding getBinding() {
        return (RatingBinding) binding.getValue();
    }

    /**
     * Stars at positions below count are highlighted, so 0 or less lights none and anything above
     * 5 lights all five; 6, however, still shows the animation, because the swap below tests count
     * == 5 exactly.
     */
    public final void updateStars(int count) {
        this.rating = count;
        // The order matters: the item at index i is lit when i < count, so count 3 lights btnStar1
        // to btnStar3.
        ImageView[] stars = new ImageView[]{this.getBinding().btnStar1,this.getBinding().btnStar2,this.getBinding().btnStar3,this.getBinding().btnStar4,this.getBinding().btnStar5};
        int index = 0;
        for (Object image : CollectionUtils.listOf(stars)) {
            int next = index + 1;
            // index starts at 0 and rises by one for each of the five items, so this branch is not
            // reached here.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            ImageView imageView = (ImageView) image;
            if (index < count) {
                imageView.setImageResource(R.drawable.ic_star_highlight);
            } else {
                imageView.setImageResource(R.drawable.ic_star_normal);
            }
            index = next;
        }
        // Below five stars the animation is shown in place of the fifth star.
        if (count == 5) {
            View lottieStar = this.getBinding().lottieStar;
            Intrinsics.checkNotNullExpressionValue(lottieStar, "binding.lottieStar");
            // The hidden view keeps its space, so the star row does not shift when
            // swapping.
            lottieStar.setVisibility(View.INVISIBLE);
            View btnStar5 = this.getBinding().btnStar5;
            Intrinsics.checkNotNullExpressionValue(btnStar5, "binding.btnStar5");
            btnStar5.setVisibility(View.VISIBLE);
            return;
        }
        View lottieStar = this.getBinding().lottieStar;
        Intrinsics.checkNotNullExpressionValue(lottieStar, "binding.lottieStar");
        lottieStar.setVisibility(View.VISIBLE);
        View btnStar5 = this.getBinding().btnStar5;
        Intrinsics.checkNotNullExpressionValue(btnStar5, "binding.btnStar5");
        btnStar5.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds the fragment together with the arguments that Q reads.
     */
    public static final class Factory {
        public Factory() {
        }

        public static RatingDialogFragment newInstance(boolean showAds) {
            RatingDialogFragment ratingDialogFragment = new RatingDialogFragment();
            // The arguments hold a single boolean under the key Q looks up.
            Pair[] pairs = new Pair[]{new Pair("BUNDLE_SHOW_ADS", Boolean.valueOf(showAds))};
            Bundle arguments = androidx.activity.o_2.f(pairs);
            ratingDialogFragment.d0(arguments);
            return ratingDialogFragment;
        }
    }

}
