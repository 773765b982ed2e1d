// Play Billing stand-in: BillingClientImpl under its readable names (what the inlined purchase flow reads); t5.c_2 is the same client under the names the repository uses.
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.PlayStoreBillingService;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public abstract class BillingClientImpl {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final String libraryVersion = "5.0.0";
    public final boolean pendingPurchasesEnabled;
    public boolean alternativeBillingEnabled;
    /** What the connected Play Store service supports; all false until connected. */
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean productDetailsSupported;
    public boolean apiV9Supported;
    public boolean offerTokenSupported;
    public boolean packageNameSupported;
    private final t5.p purchasesListener;

    protected BillingClientImpl(boolean enablePendingPurchases, Context context, t5.p purchasesListener) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext != null ? applicationContext : context;
        this.pendingPurchasesEnabled = enablePendingPurchases;
        this.purchasesListener = purchasesListener;
    }

    /** The Play Store service the client is bound to, or null. */
    public abstract PlayStoreBillingService service();

    public abstract boolean isReady();

    /** The executor requests run on. */
    protected abstract ExecutorService executor();

    /** Tells the purchases listener of a purchase flow that ended with this result. */
    public void notifyResult(BillingResult result) {
        handler.post(() -> purchasesListener.g(new t5.j_2(result.responseCode, result.debugMessage), null));
    }

    /** Runs the request on the client's executor; onTimeout runs when it has not finished in time. Null when it could not be sent. */
    public Future<?> submitWithTimeout(Callable<?> request, long timeoutMillis, Runnable onTimeout, Handler resultHandler) {
        try {
            Future<?> future = executor().submit(request);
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
