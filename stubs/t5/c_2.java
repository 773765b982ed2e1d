// Play Billing stand-in: BillingClientImpl under the names the repository's inlined calls use (c: 0 disconnected, 1 connecting, 2 connected, 3 closed);
// its queries go to the Play Store service stand-in it is bound to (h).
package t5;

import android.content.Context;
import android.os.Handler;

import com.android.billingclient.api.PlayStoreBillingService;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class c_2 extends billing.BillingClientImpl {
    public volatile int c;
    public final String d = libraryVersion;
    public final BroadcastManager f;
    public final Context g;
    public volatile PlayStoreBillingService h;
    public e0_2 i;
    public boolean r;
    public ExecutorService u;

    public c_2(boolean enablePendingPurchases, Context context, p listener) {
        super(enablePendingPurchases, context, listener);
        this.g = this.context;
        this.f = new BroadcastManager(this.g, listener);
    }

    @Override
    public PlayStoreBillingService service() {
        return h;
    }

    @Override
    public boolean isReady() {
        return c == 2 && h != null && i != null;
    }

    @Override
    protected synchronized ExecutorService executor() {
        if (u == null) u = Executors.newFixedThreadPool(2);
        return u;
    }

    /** isReady. */
    public boolean D() {
        return isReady();
    }

    /** The handler that results are posted to. */
    public Handler E() {
        return handler;
    }

    /** The result for a query that could not be sent. */
    public j_2 G() {
        return c == 0 || c == 3 ? f0_2.l : f0_2.j;
    }

    /** submitWithTimeout. */
    public Future<?> H(Callable<?> query, long timeoutMillis, Runnable onTimeout, Handler resultHandler) {
        return submitWithTimeout(query, timeoutMillis, onTimeout, resultHandler);
    }
}
