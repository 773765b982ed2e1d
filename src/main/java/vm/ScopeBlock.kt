package vm

import ixvelio.app.remove.IxveLioApplication
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Whether the user holds the premium plan, as a block the screens run under runBlocking
 * (runBlocking(block = ScopeBlock()) from Kotlin, a Function2 from Java).
 */
class ScopeBlock(completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = IxveLioApplication.appComponent.isProUser()
}
