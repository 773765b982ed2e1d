/*
 * Renders each crop UI state in CropImageFragment. Ratios go to the ratio controller, and a
 * loading value shows or hides a loading block. Once both image and mask are present, they are
 * passed to the shared RemoveBackgroundViewModel with replace set.
 */
package ixvelio.app.remove.screen.removebg.crop

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.q0_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.h_2
import removal.RemoveBackgroundViewModel

internal class ObserveCropResults(private val f: CropImageFragment, completion: Continuation<*>? = null) :
    (Any?, Continuation<Unit>) -> Any? {
    /** Launched as a coroutine block: the launch runs run(). */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation)


    suspend fun run() = f.getViewModel().uiState.collectLatest {
        (f.ratioController.value as RatioEpoxyController).setRatios(it.ratios)

        val loading = it.loading
        if (loading != null) {
            // A message resource of 0 is passed as null rather than as an id.
            h_2.g(f.x().lifecycleScope, null, 0, ShowLoadingBlock(loading.messageRes.takeIf { it != 0 }, f, null), 3)
        } else {
            h_2.g(f.x().lifecycleScope, null, 0, HideLoadingBlock(f, null), 3)
        }

        // Images are handed over only when both image and mask are non-null; missing paths become
        // empty strings.
        if (it.image != null && it.mask != null) {
            (f.sharedViewModel.value as RemoveBackgroundViewModel).setImages(
                it.image,
                it.imagePath ?: "",
                it.mask,
                it.maskPath ?: "",
                it.cropArea,
                replace = true
            )
            q0_2.i(f).g()
        }
    }

}
