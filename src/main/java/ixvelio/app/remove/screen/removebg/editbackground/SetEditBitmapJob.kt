/*
 * Loads the bitmap at the given path through the remove-background repository and stores it as the
 * state's edit bitmap, even when the result is null. It then records the path as the view model's
 * temp file path.
 */
package ixvelio.app.remove.screen.removebg.editbackground

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.graphics.Bitmap
import kotlinx.coroutines.flow.update

class SetEditBitmapJob(
    private val viewModel: EditBackgroundViewModel,
    private val path: String,
    completion: Continuation<*>? = null,
) : (Any?, Continuation<Unit>) -> Any? {
    /** Launched as a coroutine block: the launch runs invoke(). */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        val bitmap: Bitmap? = viewModel.removeBackgroundRepository.loadBitmap(path = path)
        viewModel.state.update {
            it.copy(editBitmap = bitmap)
        }
        // This is set after the state update, so collectors can see the new bitmap before
        // tempFilePath changes.
        viewModel.tempFilePath = path
    }
}
