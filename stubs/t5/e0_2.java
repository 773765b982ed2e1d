// Play Billing stand-in: the billing client's connection to the Play Store service; it tells the setup listener the outcome on the main thread.
package t5;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.PlayStoreBillingService;

/**
 * Unlike Play Billing, which asks the service which API levels it supports, a connection here sets
 * each feature flag it touches to true, save subscriptions, which the service reports.
 */
public final class e0_2 implements ServiceConnection {
    public final Object a = new Object();
    public boolean b;
    public h_2 c;
    private final c_2 client;

    public e0_2(c_2 client, h_2 listener) {
        this.client = client;
        this.c = listener;
    }

    private void tell(j_2 result, boolean disconnected) {
        client.E().post(() -> {
            synchronized (a) {
                if (b || c == null) return;
                if (disconnected) c.b();
                else c.a(result);
            }
        });
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder instanceof PlayStoreBillingService) {
            PlayStoreBillingService service = (PlayStoreBillingService) binder;
            client.h = service;
            client.r = service.subscriptionsSupported();
            client.subscriptionsSupported = client.r;
            client.extraParamsSupported = true;
            client.multiItemSupported = true;
            client.productDetailsSupported = true;
            client.apiV9Supported = true;
            client.offerTokenSupported = true;
            client.packageNameSupported = true;
            client.c = 2;
            tell(f0_2.k, false);
        } else {
            client.h = null;
            client.c = 0;
            tell(f0_2.c, false);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.h = null;
        client.c = 0;
        tell(null, true);
    }
}
