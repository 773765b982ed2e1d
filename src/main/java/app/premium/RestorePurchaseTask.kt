package app.premium

import actions.refreshPurchases
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Launched as a coroutine block: reads the purchases the store holds again and processes them (restore purchase). */
class RestorePurchaseTask(
    private val viewModel: PremiumPlanViewModel,
    completion: Continuation<*>? = null,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.subscriptionRepository.refreshPurchases() }.startCoroutineUninterceptedOrReturn(continuation)
}
