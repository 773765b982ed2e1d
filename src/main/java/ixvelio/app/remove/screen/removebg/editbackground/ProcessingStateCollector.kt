package ixvelio.app.remove.screen.removebg.editbackground

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

// Refreshes the buttons every time the view model's processing state changes
internal suspend fun EditBackgroundFragment.collectProcessingState() {

    getViewModel().historySize
        .collect(object : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                // The emitted value is ignored; buttons are recomputed from the current state on
                // every change.
                updateButtonStates()
            }
        })

}

/** collectProcessingState as a coroutine block the fragment launches. */
internal class ProcessingStateCollector(private val fragment: EditBackgroundFragment, completion: Continuation<*>? = null) :
    (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { fragment.collectProcessingState() }.startCoroutineUninterceptedOrReturn(continuation)
}
