package ixvelio.app.remove.screen.skywizard

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Launched as a coroutine block: detects the sky in the photo again and waits for it (the retry's second job). */
class DetectSkyMaskCoroutine(
    private val viewModel: SkyWizardViewModel,
    completion: Continuation<*>? = null,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.detectSkyMask().join() }.startCoroutineUninterceptedOrReturn(continuation)
}
