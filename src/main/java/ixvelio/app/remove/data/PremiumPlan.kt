package ixvelio.app.remove.data

/** One entry of remote key PREMIUM_PLANS: a Play product and whether it is a subscription or a one-time product. */
data class PremiumPlan(
    val productId: String = "",
    val isSubscription: Boolean = true,
) {
    val isInApp: Boolean
        get() = !isSubscription
}
