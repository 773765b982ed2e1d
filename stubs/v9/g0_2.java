// AdMob stand-in: the native AdLoader.Builder's client; C0 takes the loaded-ad listener, I3 the AdListener, g4 the ad options.
package v9;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.om_2;
import com.google.android.gms.internal.ads.uw;

public final class g0_2 {
    public final String adUnitId;
    public uw loadedListener;
    public s3_2 adListener;
    public om_2 options;

    public g0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void C0(uw listener) throws RemoteException {
        this.loadedListener = listener;
    }

    public void I3(s3_2 listener) throws RemoteException {
        this.adListener = listener;
    }

    public void g4(om_2 options) throws RemoteException {
        this.options = options;
    }
}
