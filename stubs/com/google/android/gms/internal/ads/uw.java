// AdMob stand-in: the loaded-native-ad listener as the native loader holds it.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class uw {
    public final NativeAd.OnNativeAdLoadedListener a;

    public uw(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
