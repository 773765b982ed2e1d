/*
 * Hands the edit-background view model's error state and a handler lambda to q0_2.d; the handler
 * shows an error dialog from the hosting BaseActivity for ErrorState.Error values.
 * ErrorStateCollector wraps that suspend function in a function object the fragment can start as a
 * coroutine.
 */
package ixvelio.app.remove.screen.removebg.editbackground

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.lifecycle.q0_2
import android.app.Dialog
import app.remove.base.BaseActivity
import state.ErrorState

internal suspend fun EditBackgroundFragment.collectErrorState() {
    q0_2.d(getViewModel().errorState) { handleError(it) }
}

// Only dialog errors are shown, through the hosting BaseActivity
private fun EditBackgroundFragment.handleError(it: ErrorState) {
    // Any other ErrorState value is ignored, and so is an error when the activity is null or is
    // not a BaseActivity.
    if (it is ErrorState.Error) {
        (activity as? BaseActivity)?.showErrorDialog(it.type, it.message, ResultDialogCallback(this, it) as (Dialog?) -> Unit)
    }
}

/** collectErrorState as a coroutine block the fragment launches. */
internal class ErrorStateCollector(private val fragment: EditBackgroundFragment, completion: Continuation<*>? = null) :
    (Any?, Continuation<Unit>) -> Any? {
    /**
     * Starts the block without a dispatcher and returns its value, or the suspended marker while
     * it waits.
     */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { fragment.collectErrorState() }.startCoroutineUninterceptedOrReturn(continuation)
}
