package model

import billing.ProductDetails
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One plan on the premium screen: what the store lists for it (its SKU listing, or its product
 * listing where the store gives one) and the offer picked for it, if any.
 */
class PremiumProduct(
    @JvmField val plan: ixvelio.app.remove.data.PremiumPlan?,
    @JvmField val skuDetails: SkuDetails?,
    @JvmField val productDetails: ProductDetails? = null,
) {
    constructor(subscription: SubscriptionProduct) : this(subscription.plan, subscription.skuDetails)

    @JvmField
    val selectedOffer = MutableStateFlow<ProductDetails.OfferDetails?>(null)

    val productId: String
        get() = skuDetails?.a() ?: productDetails?.productId ?: plan?.productId.orEmpty()

    /** The listed price, as the store formats it; empty without a listing. */
    val price: String
        get() = skuDetails?.b?.optString("price").orEmpty()
}
