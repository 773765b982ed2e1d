/*
 * Collects the crop view model's error flow for CropImageFragment and shows each ErrorState.Error
 * in an error dialog. The dialog goes through f.k() when that is a BaseActivity, with a
 * CropEventHandler built from the fragment and the error as its callback.
 */
package ixvelio.app.remove.screen.removebg.crop

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.collectLatest
import android.app.Dialog
import app.remove.base.BaseActivity
import state.ErrorState

internal class ObserveCropErrors(private val f: CropImageFragment, completion: Continuation<*>? = null) :
    (Any?, Continuation<Unit>) -> Any? {
    /** Launched as a coroutine block: the launch runs run(). */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation)


    suspend fun run() = f.getViewModel().errorState.collectLatest {
        when (it) {
            is ErrorState.Error -> (f.k() as? BaseActivity)
                ?.showErrorDialog(it.type, it.message, CropEventHandler(f, it) as (Dialog?) -> Unit)
            else -> Unit
        }
    }

}
