/*
 * Passes every flow value to the block via collectLatest, suspending until the flow completes or
 * the caller is cancelled.
 */
package app.remove.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class CollectLatestCollector<T : Any>(
    private val flow: Flow<T>,
    private val block: (T) -> Unit,
) {
    suspend operator fun invoke() {
        flow.collectLatest { scope ->
            CollectLatestInvoker(block).invoke(scope)
        }
    }
}
