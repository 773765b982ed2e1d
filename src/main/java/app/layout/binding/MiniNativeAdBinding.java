/*
 * Holds the small native ad's root NativeAdView and its call-to-action, icon, body and headline
 * asset views. MiniNativeAdView fills them once through the constructor.
 */
package app.layout.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The small native ad's asset views (widget_mini_native_ad), found by MiniNativeAdView.
 */
public final class MiniNativeAdBinding {
    /**
     * The Google Mobile Ads NativeAdView that wraps the asset views listed below.
     */
    public final NativeAdView adView;

    public final AppCompatButton callToAction;

    public final ImageView icon;

    public final TextView body;

    public final TextView headline;

    /**
     * body is passed before headline, and both are TextViews, so swapping them still compiles.
     */
    public MiniNativeAdBinding(NativeAdView adView, AppCompatButton callToAction, ImageView icon, TextView body, TextView headline) {
        this.adView = adView;
        this.callToAction = callToAction;
        this.icon = icon;
        this.body = body;
        this.headline = headline;
    }
}
