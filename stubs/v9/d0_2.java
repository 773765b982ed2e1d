// AdMob stand-in: the native AdLoader's client; f3 loads, and a load succeeds at once: the loaded-ad listener gets a new ad on the calling thread.
package v9;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.tw;

public final class d0_2 {
    private final g0_2 builder;

    public d0_2(g0_2 builder) {
        this.builder = builder;
    }

    public void f3(a4_2 request) throws RemoteException {
        if (builder.loadedListener != null) {
            builder.loadedListener.a.onNativeAdLoaded(new tw(builder.adUnitId));
        }
    }
}
