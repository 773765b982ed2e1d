// AdMob stand-in: NativeAd, the assets a native ad view shows.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * Abstract like AdMob's NativeAd, but with only these assets: no media content, images or destroy.
 */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
