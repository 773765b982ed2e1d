/*
 * Hosts a compact native-ad layout. The constructor inflates the layout without attaching it, adds
 * it as the only child and checks five required children in order. It then registers the headline,
 * body, call-to-action and icon views with the NativeAdView root so the Google Mobile Ads SDK
 * knows which view shows each asset. A missing child makes the constructor throw with that child's
 * resource name.
 */
package ixvelio.app.remove.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.nativead.NativeAdView;

import ng.w_2;

import app.layout.binding.MiniNativeAdBinding;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;

public final class MiniNativeAdView extends FrameLayout {

    public MiniNativeAdBinding binding;

    public MiniNativeAdView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        Intrinsics.checkNotNullParameter(ctx, "context");

        // With attachToRoot false, inflate returns the layout's own root rather than this, which
        // is what makes the cast below possible; addView then attaches it by hand.
        View view = LayoutInflater.from(getContext())
                                  .inflate(R.layout.widget_mini_native_ad,
                                           this,
                                           false);
        addView(view);
        // The inflated root is the native ad view itself
        NativeAdView adView = (NativeAdView) view;
        // i follows the ID under check so the final exception names the first child that was not
        // found.
        int i = R.id.btnAction;
        AppCompatButton callToAction = (AppCompatButton) w_2.g(R.id.btnAction, view);
        if (callToAction != null) {
            i = R.id.imvIcon;
            ImageView icon = (ImageView) w_2.g(R.id.imvIcon, view);
            if (icon != null) {
                i = R.id.tvAd;
                // The ad-label view must be present but is not stored in the binding.
                if (((TextView) w_2.g(R.id.tvAd, view)) != null) {
                    i = R.id.tvBody;
                    TextView body = (TextView) w_2.g(R.id.tvBody, view);
                    if (body != null) {
                        i = R.id.tvHeadline;
                        TextView headline = (TextView) w_2.g(R.id.tvHeadline, view);
                        if (headline != null) {
                            // binding is set only on the success path; when the constructor
                            // throws, no instance is produced.
                            binding = new MiniNativeAdBinding(adView, callToAction, icon, body, headline);
                            Intrinsics.checkNotNullExpressionValue(adView, "binding.adView");
                            // Each asset view has to be registered on the NativeAdView before an
                            // ad is shown, so the SDK can fill it and track interaction with it.
                            adView.setHeadlineView(binding.headline);
                            adView.setBodyView(binding.body);
                            adView.setCallToActionView(binding.callToAction);
                            adView.setIconView(binding.icon);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
