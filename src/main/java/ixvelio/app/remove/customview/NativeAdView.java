/*
 * Shows one Google Mobile Ads native ad. The constructor inflates the layout, adds its ad view and
 * registers the headline, body, call-to-action and icon views with it. bind fills those views from
 * an ad, reveals the content group and then attaches the ad; setNativeAd only forwards to bind.
 */
package ixvelio.app.remove.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import app.layout.binding.NativeAdLayoutBinding;
import ixvelio.app.remove.R;

/**
 * The native ad block of the exit and rating dialogs: native_ad_layout, whose asset views are
 * registered with the ad view and filled from the ad handed to bind / setNativeAd.
 */
public final class NativeAdView extends FrameLayout {
    private final NativeAdLayoutBinding binding;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated unattached so that the binding wraps the layout's own root, which is then added
        // as this frame's child.
        binding = NativeAdLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.native_ad_layout, this, false));
        addView(binding.adView);
        binding.adView.setHeadlineView(binding.headlineText);
        binding.adView.setBodyView(binding.bodyText);
        binding.adView.setCallToActionView(binding.actionButton);
        binding.adView.setIconView(binding.iconImage);
    }

    public void bind(NativeAd nativeAd) {
        binding.headlineText.setText(nativeAd.getHeadline());
        binding.bodyText.setText(nativeAd.getBody());
        binding.actionButton.setText(nativeAd.getCallToAction());
        NativeAd.Image icon = nativeAd.getIcon();
        // An ad with no icon clears the image, so the icon of an earlier bound ad does not linger.
        binding.iconImage.setImageDrawable(icon != null ? icon.getDrawable() : null);
        binding.contentGroup.setVisibility(VISIBLE);
        binding.adView.setNativeAd(nativeAd);
    }

    public void setNativeAd(NativeAd nativeAd) {
        bind(nativeAd);
    }
}
