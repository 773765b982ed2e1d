package api

import actions.ProductDetailsQuery
import actions.RemoteConfigRepository
import actions.SkuDetailsQuery
import actions.querySkuDetailsByType
import actions.sendTransactionRecord
import app.network.auth.PhotoApi
import ixvelio.app.remove.repository.SubscriptionRepository
import model.SubscriptionProduct
import org.koin.core.context.GlobalContext
import t5.c_2
import t5.f0_2
import t5.m_2
import t5.q_2
import t5.r_2
import t5.t_2

/**
 * The calls SubscriptionRepository makes: the store's listings and purchases through its billing
 * client, and the purchase record sent to the backend. The repository is the Koin single that
 * holds this call, looked up when a call needs it.
 */
class ApiCall(private val api: PhotoApi) {
    private val repository: SubscriptionRepository by lazy { GlobalContext.get().get<SubscriptionRepository>() }

    suspend fun playSubscriptions(repository: SubscriptionRepository): List<SubscriptionProduct> = SkuDetailsQuery(repository)

    /** Without the store's subscriptions, the plans are listed without a store listing. */
    fun subscriptions(): List<SubscriptionProduct> =
        RemoteConfigRepository.premiumPlans.orEmpty().map { SubscriptionProduct(it, null) }

    suspend fun queryProductDetails(client: c_2?, params: q_2): m_2 =
        ProductDetailsQuery(repository, params) ?: m_2(f0_2.l, emptyList())

    suspend fun queryPurchaseHistory(client: c_2?, params: r_2): t_2 =
        repository.querySkuDetailsByType(params) ?: t_2(f0_2.l, emptyList())

    fun acknowledgePurchase(purchaseToken: String): Boolean =
        repository.billingClient?.service()?.acknowledge(purchaseToken) == true

    fun verifyPurchase(purchaseToken: String): Boolean =
        repository.billingClient?.service()?.holds(purchaseToken) == true

    suspend fun registerPurchase(productId: String) = repository.sendTransactionRecord(productId)

    fun submitTransaction(
        deviceId: String, os: String, subId: String, country: String, currentTime: Long,
        phoneName: String, osVersion: String, version: String, extend: Int, signature: String,
    ) = api.submitTransaction(deviceId, os, subId, country, currentTime, phoneName, osVersion, version, extend, signature)
}
