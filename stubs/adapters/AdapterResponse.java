// AdMob stand-in: AdapterResponseInfo, the adapter that served an ad; getAdapterName asks the response-info client.
package adapters;

import android.os.RemoteException;

public final class AdapterResponse {
    private final v9.a2_2 client;

    public AdapterResponse(v9.a2_2 client) {
        this.client = client;
    }

    public String getAdapterName() throws RemoteException {
        return client.d();
    }
}
