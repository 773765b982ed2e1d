// AdMob stand-in: the background task that sends a native ad request through the loader's client.
package da;

import android.os.RemoteException;

public final class p implements Runnable {
    private final p9.d_2 loader;
    private final v9.k2_2 request;

    public p(p9.d_2 loader, int kind, v9.k2_2 request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.c.f3(v9.a4_2.a(loader.b, request));
        } catch (RemoteException e) {
            com.google.android.gms.internal.ads.g30.b("Failed to load ad.");
        }
    }
}
