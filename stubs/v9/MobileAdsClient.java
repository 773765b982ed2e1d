// AdMob stand-in: the client MobileAds' initializer talks to; x3 takes the initialization callback, H1 the adapter creator.
package v9;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.wt;

public final class MobileAdsClient {
    public r2_2 callback;
    public wt adapterCreator;

    public void x3(r2_2 callback) throws RemoteException {
        this.callback = callback;
    }

    public void H1(wt adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }
}
