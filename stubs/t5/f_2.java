// Play Billing stand-in: PurchasesResponseListener that completes a deferred with the result (billing-ktx).
package t5;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

public final class f_2 {
    private final CompletableDeferred<o_2> deferred;

    public f_2(CompletableDeferred<o_2> deferred) {
        this.deferred = deferred;
    }

    public void a(j_2 billingResult, List<Purchase> purchases) {
        deferred.complete(new o_2(billingResult, purchases));
    }
}
