package model

import com.android.billingclient.api.SkuDetails
import ixvelio.app.remove.data.PremiumPlan

/**
 * One plan on sale: its remote-config entry and the store's listing of it (null where the store
 * does not list subscriptions). Prices are in micros, as the listing gives them.
 */
data class SubscriptionProduct(val plan: PremiumPlan?, val productDetails: SkuDetails?) {
    val skuDetails: SkuDetails? get() = productDetails

    /** The discounted (introductory) price, when the listing has one. */
    class PricePhase(val b: Long)

    fun discountPhase(): PricePhase? =
        productDetails?.b?.optLong("introductoryPriceAmountMicros")?.takeIf { it > 0 }?.let { PricePhase(it) }

    /** The price before any discount: the listing's original price, else its price. */
    fun fullPriceMicros(): Long {
        val json = productDetails?.b ?: return 0L
        return json.optLong("original_price_micros").takeIf { it > 0 } ?: json.optLong("price_amount_micros")
    }

    fun hasDiscount(): Boolean =
        discountPhase() != null || (productDetails?.b?.optLong("price_amount_micros") ?: 0L) < fullPriceMicros()
}
