package model

/** A plan and its store listing, as actions.SkuDetailsQuery builds it: the same thing as SubscriptionProduct. */
typealias SubscriptionInfo = SubscriptionProduct
