/*
 * Acknowledges "subs" and "inapp" purchases concurrently, then passes the non-null results,
 * flattened into one list, to processPurchases.
 */
package actions

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import ixvelio.app.remove.repository.SubscriptionRepository

suspend fun SubscriptionRepository.refreshPurchases() = coroutineScope {
    val acknowledgeDeferred = async { SubscriptionRepository.acknowledgePurchase("subs", this@refreshPurchases) }
    val oneTimePurchaseDeferred = async { SubscriptionRepository.acknowledgePurchase("inapp", this@refreshPurchases) }
    // If either call throws, awaitAll fails the scope and the other is cancelled; processPurchases
    // is skipped when both return null.
    val subscriptionResults = listOf(acknowledgeDeferred, oneTimePurchaseDeferred).awaitAll().filterNotNull()
    if (subscriptionResults.isNotEmpty()) {
        processPurchases(subscriptionResults.flatten())
    }
}
