/*
 * Collects the flow with collectLatest only while the owner is at least minState;
 * repeatOnLifecycle restarts collection on re-entering that state and cancels it on dropping
 * below.
 */
package app.remove.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class LaunchCollectLatestCoroutine<T : Any>(
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<T>,
    private val block: (T) -> Unit,
) {
    suspend operator fun invoke() {
        owner.lifecycle.repeatOnLifecycle(minState) {
            CollectLatestCollector(flow, block).invoke()
        }
    }
}
