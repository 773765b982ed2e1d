package ixvelio.app.remove.data

/** Remote key SUBSCRIPTION_CONFIG: whether the premium screen opens by itself at start. */
data class SubscriptionConfig(
    val shouldShowPremiumPopup: Boolean = false,
)
