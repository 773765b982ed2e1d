package enhance

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The enhance run a premium result asks for when more faces were found: enhance(factor, pro) on the
 * view model, launched in its scope.
 */
class EnhanceJob(
    private val viewModel: EnhanceViewModel,
    private val factor: Int,
    private val pro: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        viewModel.enhance(factor, pro)
        return Unit
    }
}
