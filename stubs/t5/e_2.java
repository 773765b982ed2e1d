// Play Billing stand-in: ProductDetailsResponseListener that completes a deferred with the result (billing-ktx).
package t5;

import billing.ProductDetails;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

public final class e_2 {
    private final CompletableDeferred<m_2> deferred;

    public e_2(CompletableDeferred<m_2> deferred) {
        this.deferred = deferred;
    }

    public void a(j_2 billingResult, List<ProductDetails> productDetails) {
        deferred.complete(new m_2(billingResult, productDetails));
    }
}
