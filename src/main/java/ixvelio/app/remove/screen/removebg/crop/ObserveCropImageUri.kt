/*
 * Keeps the crop view showing the view model's current image by loading each Uri that
 * imageUriState emits into cropImageView asynchronously.
 */
package ixvelio.app.remove.screen.removebg.crop

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.collectLatest

internal class ObserveCropImageUri(
    private val f: CropImageFragment,
    completion: Continuation<*>? = null,
) : (Any?, Continuation<Unit>) -> Any? {
    /** Launched as a coroutine block: the launch runs run(). */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation)


    suspend fun run() {
        // binding is force-unwrapped, so this must only run while the fragment's view binding
        // exists.
        f.getViewModel().imageUriState.collectLatest { initialUri ->
            f.binding!!.cropImageView.setImageUriAsync(initialUri)
        }
    }
}
