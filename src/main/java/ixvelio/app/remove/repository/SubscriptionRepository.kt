/*
 * Wraps a billing client connection and publishes held purchases, subscription products and a
 * processing flag as StateFlows. Its onCreate override connects through startConnection and then,
 * in the repository scope, refreshes subscriptions and revisits stored purchases. Purchase results
 * reach the g override, which hands successful lists to processPurchases; that acknowledges each
 * unacknowledged purchase, refreshes subscriptions and only then stores the list. The
 * _isConnecting flag makes concurrent startConnection calls queue behind one setup, and onDestroy
 * tears the client down and marks it with state 3 so the next startConnection builds a new one.
 */
package ixvelio.app.remove.repository

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import api.ApiCall
import bb.i_2
import bb.s_2
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.ads.lf0
import com.google.android.gms.internal.ads.r60
import actions.RemoteConfigRepository
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import logging.CrashReporter
import model.SubscriptionProduct
import ixvelio.app.remove.data.PremiumPlan
import t5.c_2
import t5.e0_2
import t5.f0_2
import t5.h_2
import t5.i0_2
import t5.j_2
import t5.m_2
import t5.p
import t5.q_2
import t5.r_2
import t5.t_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import actions.PurchasesQuery
import actions.SkuDetailsQuery

/**
 * Must be added as an observer to a lifecycle so that onCreate opens the connection and onDestroy
 * releases it.
 */
class SubscriptionRepository(
    val context: Context,
    val remoteConfig: RemoteConfigRepository,
    private val call: ApiCall,
) : p, DefaultLifecycleObserver {
    /**
     * Null until startConnection creates it, set back to null by onDestroy, and replaced whenever
     * its c field reads 3.
     */
    @JvmField
    var billingClient: c_2? = null
    val apiCall: ApiCall get() = call
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Null means nothing has been stored yet; processPurchases turns a null input into an empty
     * list.
     */
    private val _purchases = MutableStateFlow<List<Purchase>?>(null)
    val purchases get() = _purchases

    /** Whether a purchase is held (premium.isPremiumUser). */
    val isPremium: Boolean
        get() = !_purchases.value.isNullOrEmpty()
    /**
     * Stays null until refreshSubscriptions first stores a result, and getDiscountPercent suspends
     * until then.
     */
    private val _subscriptions = MutableStateFlow<List<SubscriptionProduct>?>(null)
    val subscriptions get() = _subscriptions

    /**
     * -1 marks "not yet computed"; once set, later calls return it even if the subscription list
     * changes.
     */
    private var _discountPercent = -1

    /**
     * True while processPurchases has unacknowledged purchases in hand, false again once its loop
     * and refresh finish.
     */
    private val _isProcessing = MutableStateFlow(false)
    val isProcessing get() = _isProcessing
    /**
     * Set just before a setup begins and cleared only by BillingSetupListener, so waiters in
     * startConnection resume after the listener fires.
     */
    private val _isConnecting = MutableStateFlow(false)

    /**
     * Connects first if needed, but goes on even when the connection fails; a null or unusable
     * client then falls back to call.subscriptions().
     */
    suspend fun refreshSubscriptions() {
        if (!isConnected()) {
            startConnection()
        }
        val client = billingClient
        // Whether the billing client supports subscriptions.
        val subscriptionsSupported =
            if (client != null) {
                // Checks D() first and then the field r, and only a result whose a equals 0 counts
                // as supported.
                val result =
                    if (!client.D()) {
                        f0_2.l
                    } else if (client.r) {
                        f0_2.k
                    } else {
                        f0_2.q
                    }
                result != null && result.a == 0
            } else {
                false
            }
        val plans =
            if (subscriptionsSupported) {
                coroutineScope { call.playSubscriptions(this@SubscriptionRepository) }
            } else {
                coroutineScope { call.subscriptions() }
            }
        _subscriptions.update { plans }
    }

    /**
     * An empty id list returns an empty result without calling out. Each id becomes a product
     * entry with the given type; a null id throws IllegalArgumentException, and so does a list
     * mixing "inapp" and "subs" entries.
     */
    private suspend fun queryProductDetails(
        productType: String,
        productIds: ArrayList<String?>,
    ): m_2 {
        if (productIds.isEmpty()) {
            return m_2(j_2(), emptyList())
        }

        val products = productIds.map { id ->
            val productBuilder = q_2.b_2.a_2()
            productBuilder.a = id
            productBuilder.b = productType
            if (id == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            q_2.b_2(productBuilder)
        }

        val paramsBuilder = q_2.a_2()
        if (products.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        var hasInApp = false
        var hasSubs = false
        for (product in products) {
            // For ids ["a", "b"] with type "subs", only hasSubs becomes true, so the mixed-type
            // check passes.
            hasInApp = hasInApp or (product.b == "inapp")
            hasSubs = hasSubs or (product.b == "subs")
        }
        if (hasInApp && hasSubs) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        paramsBuilder.a = s_2.p(products)
        val params = q_2(paramsBuilder)

        // The query runs on Dispatchers.IO with whatever billingClient holds at that moment, which
        // may be null.
        return withContext(Dispatchers.IO) { call.queryProductDetails(billingClient, params) }
    }

    /**
     * The connection result is not checked; verification is always delegated to call on
     * Dispatchers.IO.
     */
    suspend fun verifyPurchase(purchaseToken: String): Boolean {
        if (!isConnected()) {
            startConnection()
        }
        return withContext(Dispatchers.IO) { call.verifyPurchase(purchaseToken) }
    }

    /**
     * An empty id list returns an empty t_2 without calling out; otherwise the ids are copied into
     * a new ArrayList for the parameters.
     */
    suspend fun queryPurchaseHistory(
        productType: String,
        productIds: List<String?>,
    ): t_2 {
        if (productIds.isEmpty()) {
            return t_2(j_2(), emptyList())
        }

        val params =
            r_2().apply {
                a = productType
                b = ArrayList(productIds)
            }

        // This query runs on Dispatchers.Main, unlike the other calls here, which use IO.
        return withContext(Dispatchers.Main) { call.queryPurchaseHistory(billingClient, params) }
    }

    /**
     * processPurchases treats a true result as success and only then registers the product and
     * schedules a refresh.
     */
    private suspend fun acknowledgePurchase(purchaseToken: String): Boolean {
        return withContext(Dispatchers.IO) { call.acknowledgePurchase(purchaseToken) }
    }

    /**
     * Lấy phần trăm ưu đãi tốt nhất hiện tại giữa các gói đang bán.
     */
    suspend fun getDiscountPercent(): Int {
        if (_discountPercent != -1) return _discountPercent
        // The remote config plans only decide whether any product id exists; the percentage itself
        // comes from _subscriptions.
        val premiumPlans: List<PremiumPlan> = RemoteConfigRepository.premiumPlans ?: emptyList()
        val productIds = premiumPlans.map { it.productId ?: "" }.filter { it.isNotEmpty() }

        // With no configured product ids the cached value becomes 0, so later calls skip the work.
        if (productIds.isEmpty()) {
            _discountPercent = 0
            return _discountPercent
        }

        // Suspends until refreshSubscriptions has stored a non-null list, then scans only products
        // reporting a discount.
        val tempDiscountPercent =
            _subscriptions.filterNotNull().first()?.let {
                var percent = 0
                it.filter { s -> s.hasDiscount() }.forEach {
                    val firstPrice = it.fullPriceMicros()
                    // The final price comes from the discount phase, then from the stored
                    // price_amount_micros, then 0.
                    val finalPrice =
                        it.discountPhase()?.b
                            ?: it.skuDetails?.b?.optLong("price_amount_micros")
                            ?: 0L
                    // A full price of 10000000 micros and a final price of 7000000 gives 3000000 /
                    // 10000000 = 0.3, so 30; 6666667 gives 33.33, truncated to 33.
                    val discount =
                        (
                            firstPrice.minus(finalPrice)
                                .toFloat() / it.fullPriceMicros()
                        )
                            .times(100).toInt()

                    // Keeps the largest discount; since percent starts at 0, negative values never
                    // win.
                    if (discount > percent) percent = discount
                }
                percent
            } ?: 0

        _discountPercent = tempDiscountPercent
        return _discountPercent
    }

    /**
     * Resumes the startConnection continuation at most once; the isActive check skips
     * continuations already resumed or cancelled, and each path clears _isConnecting so queued
     * callers continue.
     */
    inner class BillingSetupListener(
        private val continuation: CancellableContinuation<Boolean>,
    ) : h_2 {
        /**
         * A result code of 0 resumes with true and any other code with false.
         */
        override fun a(billingResult: j_2) {
            if (continuation.isActive) {
                val isSuccess = billingResult.a == 0
                _isConnecting.update { false }
                continuation.resume(isSuccess)
            }
        }

        /**
         * This callback always resumes with false.
         */
        override fun b() {
            if (continuation.isActive) {
                _isConnecting.update { false }
                continuation.resume(false)
            }
        }
    }

    /**
     * Returns true when the client is already connected or setup reports code 0, and false
     * otherwise.
     */
    suspend fun startConnection(): Boolean {
        // Wait for a connection attempt already in progress.
        if (_isConnecting.value) {
            _isConnecting.filter { !it }.first()
        }

        return suspendCancellableCoroutine { continuation ->
            if (billingClient == null || billingClient?.c == 3) {
                billingClient = c_2(true, context, this@SubscriptionRepository)
            }

            if (billingClient.isConnectedClient()) {
                continuation.resume(true)
            } else {
                // The flag goes up before setup starts, so a second caller waits instead of
                // starting a parallel setup.
                _isConnecting.update { true }
                billingClient?.let { ready(it, BillingSetupListener(continuation)) }
            }
        }
    }

    /**
     * With a null receiver, D() is not called and null is passed to r60.n.
     */
    private fun c_2?.isConnectedClient() = r60.n(this?.D())

    /**
     * Reports through the listener right away unless a new setup has to start; in that case the
     * listener is also called synchronously if binding fails or no matching service is found.
     */
    private fun ready(client: c_2, listener: BillingSetupListener) {
        if (client.D()) {
            i_2.f(TAG, "Service connection is valid. No need to re-initialize.")
            listener.a(f0_2.k)
        } else if (client.c == 1) {
            listener.a(f0_2.d)
        } else if (client.c == 3) {
            listener.a(f0_2.l)
        } else {
            // Marked before binding so re-entrant calls take the state 1 branch.
            client.c = 1
// Đăng ký broadcast receiver của BroadcastManager.
            val broadcastFilter =
                IntentFilter("com.android.vending.billing.PURCHASES_UPDATED").apply {
                    addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
                }
            client.f.let {
                val broadcastReceiver =
                    it.b as i0_2
                val context = it.a as Context
                // The receiver is registered only once; the b flag records that it was done.
                val isAlreadyRegistered = broadcastReceiver.b
                if (!isAlreadyRegistered) {
                    context.registerReceiver(broadcastReceiver.c.b as i0_2, broadcastFilter)
                    broadcastReceiver.b = true
                }
            }
            i_2.f(TAG, "Starting in-app billing setup.")
            // The e0_2 object holds the listener and serves as the connection passed to
            // bindService.
            client.i =
                e0_2(
                    client,
                    listener,
                )
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            // The intent is limited to the com.android.vending package, so only that package's
            // services can match.
            val resolveInfo =
                client.g.packageManager.queryIntentServices(
                    intent,
                    0,
                )
            var doesImplementEnabled = false
            var servicePackage: String? = null
            var serviceName: String? = null
            // Only the first resolved service is considered, and it qualifies only if its package
            // is com.android.vending and it has a name.
            if (resolveInfo != null && resolveInfo.isNotEmpty()) {
                val serviceInfo = resolveInfo[0].serviceInfo
                if (serviceInfo != null) {
                    servicePackage = serviceInfo.packageName
                    serviceName = serviceInfo.name
                    if ("com.android.vending" == servicePackage && serviceName != null) {
                        doesImplementEnabled = true
                    }
                }
            }
            if (doesImplementEnabled) {
                // Both values are non-null here because the flag is set only after both were read
                // and checked.
                val component = ComponentName(servicePackage!!, serviceName!!)
                val intentSvc = Intent(intent)
                intentSvc.setComponent(component)
                intentSvc.putExtra("playBillingLibraryVersion", client.d)

                // Flag 1 is Context.BIND_AUTO_CREATE. On failure the state returns to 0 so a later
                // call can try again.
                if (client.g.bindService(intentSvc, client.i!!, 1)) {
                    i_2.f(TAG, "Service was bonded successfully.")
                } else {
                    client.c = 0
                    i_2.f(TAG, "Billing service unavailable on device.")
                    listener.a(f0_2.c)
                }
            } else {
                // No matching service: state returns to 0 and the listener gets f0_2.c, which
                // resumes the waiting startConnection.
                client.c = 0
                i_2.f(TAG, "Billing service unavailable on device.")
                listener.a(f0_2.c)
            }
        }
    }

    /**
     * Errors from connecting are reported, not thrown. The follow-up jobs run in the repository
     * scope, so they outlive this lifecycle scope.
     */
    override fun onCreate(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            runCatching {
                val startedOK = startConnection()
                if (startedOK) {
                    scope.launch { refreshSubscriptions() }
                    scope.launch { acknowledgeAll() }
                }
            }.onFailure {
                CrashReporter.report(it)
            }
        }
    }

    /**
     * Does nothing while _purchases is still null.
     */
    private suspend fun acknowledgeAll() {
        _purchases.value?.let { purchases ->
            processPurchases(purchases)
        }
    }

    /**
     * A result code of 0 sends the list to processPurchases; any other code is reported and logged
     * with the first product id of the first purchase, or an empty string.
     */
    override fun g(
        billingResult: j_2,
        purchases: List<Purchase>?,
    ) {
        if (billingResult.a == 0) {   // OK
            processPurchases(purchases)
        } else {
// Failed
            CrashReporter.report(Throwable("onPurchasesUpdated: ${billingResult.a} -- ${billingResult.b}"))

            lf0("PREMIUM_PLAN_PURCHASED_FAILED").apply {
                val purchased =
                    purchases
                        ?.firstOrNull()
                        ?.a()
                        ?.firstOrNull() ?: ""
                g(
                    bundleOf(
                        "product_id" to purchased,
                        "response_code" to billingResult.a.toString(),
                    ),
                )
                j()
            }
        }
    }

    /**
     * Only a non-null list that differs from the stored one is processed; otherwise the value is
     * stored again, with null becoming an empty list.
     */
    fun processPurchases(purchases: List<Purchase>?) {
        if (purchases != null && purchases != _purchases.value) {
            scope.launch {
                // The loop sets _isProcessing to true when any purchase lacks acknowledgment; a
                // missing "acknowledged" key counts as acknowledged.
                do {
                    val existingState = _isProcessing.value
                } while (!_isProcessing.compareAndSet(existingState, purchases.any { !it.c.optBoolean("acknowledged", true) }))

                var needRefresh = false
                purchases.forEach { purchase ->
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        // The token is read from "token", falling back to "purchaseToken".
                        val tokenString = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
                        val acknowledged = acknowledgePurchase(tokenString)
                        if (acknowledged) {
                            needRefresh = true
                            val productId =
                                purchase
                                    .a()
                                    .firstOrNull() ?: ""
                            // Registration runs in its own IO coroutine, so the loop does not wait
                            // for it.
                            scope.launch(Dispatchers.IO) { call.registerPurchase(productId) }
                        }
                    }
                }
                // One refresh covers all purchases acknowledged in this pass.
                if (needRefresh) refreshPurchasesAfterAck()
                do {
                    val existingState = _isProcessing.value
                } while (!_isProcessing.compareAndSet(existingState, false))
                // The list is stored only after acknowledgment, so isPremium changes after this
                // work finishes.
                _purchases.value = purchases
            }
        } else {
            scope.launch { _purchases.value = purchases ?: emptyList() }
        }
    }

    /**
     * Acknowledging changes what the service reports, so subscriptions are fetched again.
     */
    private suspend fun refreshPurchasesAfterAck() {
        refreshSubscriptions()
    }

    /**
     * False when no client exists; otherwise the result of r60.n on D().
     */
    fun isConnected(): Boolean {
        val client = billingClient
        return client != null && r60.n(client.D())
    }

    /**
     * Runs only when connected; a client that is not connected is kept. The finally block sets
     * state 3 even if teardown throws, and that state tells startConnection to build a new client.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        if (isConnected()) {
            billingClient?.apply {
                try {
                    this.f.a()
                    if (this.i != null) {
                        // The two fields are cleared under the lock held by i's a field.
                        synchronized(this.i!!.a) {
                            this.i!!.c = null
                            this.i!!.b = true
                        }
                    }
                    if (this.i != null && this.h != null) {
                        i_2.f(TAG, "Unbinding from service.")
                        this.g.unbindService(this.i!!)
                        this.i = null
                    }
                    this.h = null
                    val executor = this.u
                    if (executor != null) {
                        executor.shutdownNow()
                        this.u = null
                    }
                } catch (e: Exception) {
                    i_2.a
                } finally {
                    this.c = 3
                }
            }
            billingClient = null
        }
    }

    /**
     * queryPurchasesByType calls the suspend acknowledgePurchase without a coroutine by passing
     * the continuation explicitly as the last argument, so it returns either the list or a
     * suspension marker.
     */
    companion object {
        /**
         * Tag for the log lines written by ready and onDestroy.
         */
        private const val TAG = "BillingClient"

        /** The purchases of this type the store holds (actions.PurchasesQuery); null when it can't tell. */
        @Suppress("UNCHECKED_CAST")
        suspend fun acknowledgePurchase(productType: String?, repository: SubscriptionRepository): List<Purchase>? =
            PurchasesQuery(productType, repository) as List<Purchase>?

        @JvmStatic
        suspend fun queryBillingPlans(repository: SubscriptionRepository) = SkuDetailsQuery(repository)

        /** acknowledgePurchase in the argument order of its Java frame, actions.QueryPurchasesByTypeContinuation. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun queryPurchasesByType(productType: String?, continuation: Continuation<Any?>, repository: SubscriptionRepository): Any? =
            (::acknowledgePurchase as (String?, SubscriptionRepository, Continuation<Any?>) -> Any?)(productType, repository, continuation)
    }
}
