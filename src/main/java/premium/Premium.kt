package premium

import ixvelio.app.remove.repository.SubscriptionRepository
import org.koin.core.context.GlobalContext

/** Whether the user holds a purchase (as the app's SubscriptionRepository knows it); false before Koin starts. */
fun isPremiumUser(): Boolean {
    val koin = GlobalContext.getOrNull() ?: return false
    return koin.getOrNull<SubscriptionRepository>()?.isPremium == true
}
