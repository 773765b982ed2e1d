/*
 * Runs the subscription and in-app queries in parallel and drops any that returned null. It sorts
 * each result's list by the configured plan order and pairs every item with its matching
 * remote-config plan.
 */
package actions

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

import model.SubscriptionInfo
import ixvelio.app.remove.repository.SubscriptionRepository

suspend fun SkuDetailsQuery(repository: SubscriptionRepository): List<SubscriptionInfo> {
    // coroutineScope waits for both children; if one fails, the other is cancelled and the
    // exception propagates.
    val skuDetailsList = coroutineScope {
        listOf(
            async { SubsSkuQuery(repository) },
            async { InAppSkuQuery(repository) }
        )
    }.awaitAll()
        .filterNotNull()
        .flatMap {
            val rawPlans = repository.remoteConfig.premiumPlans.orEmpty()
            val skuList = it.b.orEmpty()
            return@flatMap skuList.sortedWith(PlanOrderComparator(rawPlans))
        }
    return skuDetailsList.map {
        val rawPlans = repository.remoteConfig.premiumPlans.orEmpty()
        // When no plan's productId matches, find yields null and SubscriptionInfo gets a null
        // plan.
        val rawPlan = rawPlans.find { sku -> sku.productId == it.a() }
        SubscriptionInfo(rawPlan, productDetails = it)
    }
}

private suspend fun SubsSkuQuery(repository: SubscriptionRepository): t5.t_2? {
    // A null productId becomes an empty string rather than being dropped.
    val skuList = repository.remoteConfig.premiumPlans.orEmpty()
        .filter { it.isSubscription }
        .map { it.productId.orEmpty() }
    return repository.queryPurchaseHistory("subs", skuList)
}

private suspend fun InAppSkuQuery(repository: SubscriptionRepository): t5.t_2? {
    val skuList = repository.remoteConfig.premiumPlans.orEmpty()
        .filter { it.isInApp }
        .map { it.productId.orEmpty() }
    return repository.queryPurchaseHistory("inapp", skuList)
}
