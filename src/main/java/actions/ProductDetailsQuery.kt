/*
 * Suspends until a listener completes a deferred with product details for the given params, or
 * returns null at once when the repository has no billing client. Every branch that does not
 * dispatch the request passes the listener a result code and an empty list instead.
 */
package actions

import kotlinx.coroutines.CompletableDeferred

import ixvelio.app.remove.repository.SubscriptionRepository

suspend fun ProductDetailsQuery(
    repository: SubscriptionRepository,
    params: t5.q_2
): t5.m_2? {
    val billingClient = repository.billingClient ?: return null
    val deferred = CompletableDeferred<t5.m_2>()
    val listener = t5.e_2(deferred)
    // When the request can't be dispatched, the listener gets the failure result right away
    if (!billingClient.D()) {
        listener.a(t5.f0_2.l, ArrayList())
    } else if (!billingClient.r) {
        listener.a(t5.f0_2.q, ArrayList())
    } else if (billingClient.H(
            t5.l0_2(billingClient, params, listener),
            30000L,
            t5.m0_2(listener),
            billingClient.E()
        ) == null
    ) {
        listener.a(billingClient.G(), ArrayList())
    }
    // On the dispatched path, the wait ends only when the callback completes the deferred.
    return deferred.await()
}
