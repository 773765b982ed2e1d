// Play Billing stand-in: SkuDetailsResponseListener that completes a deferred with the result (billing-ktx).
package t5;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

public final class g_2 {
    private final CompletableDeferred<t_2> deferred;

    public g_2(CompletableDeferred<t_2> deferred) {
        this.deferred = deferred;
    }

    public void a(j_2 billingResult, List<SkuDetails> skuDetails) {
        deferred.complete(new t_2(billingResult, skuDetails));
    }
}
