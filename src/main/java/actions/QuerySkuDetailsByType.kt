/*
 * Queries SKU details of one type through the repository's billing client and suspends on params
 * until a result is set. Invalid input and a false D() are reported through the same listener
 * before the await, so those paths still return a value; a blank SKU throws instead.
 */
package actions

import android.text.TextUtils
import com.google.android.gms.internal.ads.pb0
import ixvelio.app.remove.repository.SubscriptionRepository

suspend fun SubscriptionRepository.querySkuDetailsByType(queryParams: t5.r_2): t5.t_2? {
    // Returns null without any query when the repository has no billing client.
    val billingClient = billingClient ?: return null

    // Completed by the listener once the billing client has answered
    val params = pb0.b()
    val listener = t5.g_2(params)

    if (!billingClient.D()) {
        listener.a(t5.f0_2.l, null)
    } else {
        val skuType = queryParams.a
        val skuList = queryParams.b
        // An empty type string and a null SKU list are rejected with different codes before any
        // request is built.
        if (TextUtils.isEmpty(skuType)) {
            listener.a(t5.f0_2.f, null)
        } else if (skuList == null) {
            listener.a(t5.f0_2.e, null)
        } else {
            val skuRequests = (skuList as List<String>).map { sku ->
                val builder = t5.g0_2().also { it.a = sku }
                if (TextUtils.isEmpty(sku)) {
                    throw IllegalArgumentException("SKU must be set.")
                }
                t5.h0_2(builder.a as String)
            }
            val skuDetailsRequest = t5.k0_2(billingClient, skuType, skuRequests, listener)
            // When H returns null the listener is completed with G()'s value, so the await below
            // does not hang.
            if (billingClient.H(skuDetailsRequest, 30000L, t5.u_2(listener, 0), billingClient.E()) == null) {
                listener.a(billingClient.G(), null)
            }
        }
    }

    return params.await()
}
