package launchers

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts a coroutine body in the owner's lifecycle scope, so it is cancelled when the owner is destroyed. */
object LifecycleLaunchers {
    @JvmStatic
    fun launchInLifecycle(owner: LifecycleOwner, block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>): Job {
        @Suppress("UNCHECKED_CAST")
        return dd.b_2.h(owner).launch(block = block as suspend CoroutineScope.() -> Unit)
    }
}
