// Play Billing stand-in: BillingClientImpl, the state the app's inlined billing calls read and write (c: 0 disconnected, 1 connecting, 2 connected, 3 closed);
// its queries go to the Play Store service stand-in it is bound to (h).
package t5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.PlayStoreBillingService;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class c_2 {
    public volatile int c;
    public final String d = "5.0.0";
    public final BroadcastManager f;
    public final Context g;
    public volatile PlayStoreBillingService h;
    public e0_2 i;
    public boolean r;
    public ExecutorService u;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public c_2(boolean enablePendingPurchases, Context context, p listener) {
        Context applicationContext = context.getApplicationContext();
        this.g = applicationContext != null ? applicationContext : context;
        this.f = new BroadcastManager(this.g, listener);
    }

    /** isReady. */
    public boolean D() {
        return c == 2 && h != null && i != null;
    }

    /** The handler that results are posted to. */
    public Handler E() {
        return handler;
    }

    /** The result for a query that could not be sent. */
    public j_2 G() {
        return c == 0 || c == 3 ? f0_2.l : f0_2.j;
    }

    /** Runs the query on the client's executor; onTimeout runs when it has not finished in time. Null when it could not be sent. */
    public Future<?> H(Callable<?> query, long timeoutMillis, Runnable onTimeout, Handler resultHandler) {
        try {
            if (u == null) u = Executors.newFixedThreadPool(2);
            Future<?> future = u.submit(query);
            resultHandler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    if (onTimeout != null) onTimeout.run();
                }
            }, (long) (timeoutMillis * 0.95));
            return future;
        } catch (Exception e) {
            return null;
        }
    }
}
