package ixvelio.app.remove.data

/** One entry of remote key PREMIUM_PLANS: a Play product, a subscription or a one-time (in-app) product. */
data class PremiumPlan(
    val productId: String? = null,
    val isSubscription: Boolean = true,
    val isInApp: Boolean = false,
)
