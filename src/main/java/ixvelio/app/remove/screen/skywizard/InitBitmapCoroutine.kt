/*
 * Decodes bitmapHandler's initial source on Dispatchers.Default into the UI state's editBitmap, or
 * sets hasError if decoding throws. InitBitmapCoroutine wraps this same work as a block that takes
 * a continuation, so it can be started as a coroutine.
 */
package ixvelio.app.remove.screen.skywizard

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.google.android.gms.internal.ads.rj_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun SkyWizardViewModel.initBitmapCoroutine() {
    runCatching {
        withContext(Dispatchers.Default) { bitmapHandler.decodeBitmap(bitmapHandler.initialSource()) }
    } .apply {
        onSuccess { bitmap ->
            uiState.update { it.copy(editBitmap = bitmap) }
        }
        onFailure { exception ->
            uiState.update { it.copy(hasError = true) }
            // The call returns only 1500 ms after the error flag is set, so any step run after it
            // waits too.
            delay(1500)
        }
    }
}

/** Launched as a coroutine block: reads the photo to edit again (the retry's first job). */
class InitBitmapCoroutine(
    private val viewModel: SkyWizardViewModel,
    completion: Continuation<*>? = null,
) : (Any?, Continuation<Unit>) -> Any? {
    /**
     * Runs the block on the calling thread and returns COROUTINE_SUSPENDED if it suspends, or its
     * result if it finishes at once.
     */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.initBitmapCoroutine() }.startCoroutineUninterceptedOrReturn(continuation)
}
