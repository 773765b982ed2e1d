/*
 * Queries a list for one product type through the billing client, turning a listener callback into
 * a suspending call. The list is returned only when the response code is zero; a missing billing
 * client or any other code gives null.
 */
package actions

import android.text.TextUtils

import kotlinx.coroutines.CompletableDeferred

import ixvelio.app.remove.repository.SubscriptionRepository

suspend fun PurchasesQuery(
    productType: String?,
    repository: SubscriptionRepository
): List<*>? {
    // A null type throws here, while an empty string reaches the listener below as a failure code
    // instead.
    val type = productType ?: throw IllegalArgumentException("Product type must be set")
    val billingClient = repository.billingClient
    // With no billing client, nothing is queried and the function ends with null.
    val result = if (billingClient == null) {
        null
    } else {
        val deferred = CompletableDeferred<t5.o_2>()
        val listener = t5.f_2(deferred)
        // When the request can't be dispatched, the listener gets the failure result right away
        if (!billingClient.D()) {
            listener.a(t5.f0_2.l, bb.b_2.g)
        } else if (TextUtils.isEmpty(type)) {
            listener.a(t5.f0_2.g, bb.b_2.g)
        } else if (billingClient.H(
                t5.a0_2(billingClient, type, listener),
                30000L,
                t5.x_2(listener, 0),
                billingClient.E()
            ) == null
        ) {
            listener.a(billingClient.G(), bb.b_2.g)
        }
        deferred.await()
    }
    if (result != null) {
        val list = result.b
        // Only a successful response code yields the list
        if (list != null && result.a.a == 0) {
            return list
        }
    }
    return null
}
