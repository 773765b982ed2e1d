package actions

import ixvelio.app.remove.repository.SubscriptionRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Launched as a coroutine block: connects the repository's billing client if needed and reloads the plans on sale. */
class RefreshSubscriptionsAction(
    private val repository: SubscriptionRepository,
    completion: Continuation<*>? = null,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { repository.refreshSubscriptions() }.startCoroutineUninterceptedOrReturn(continuation)
}
