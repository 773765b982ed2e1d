// AdMob stand-in: the response-info client; d answers the name of the adapter that served the ad.
package v9;

import android.os.RemoteException;

public final class a2_2 {
    public String d() throws RemoteException {
        return "AdMobStandIn";
    }
}
