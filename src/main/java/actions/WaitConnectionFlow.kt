/*
 * Wraps a Boolean flow so that collectors receive only false values. The wrapping collector drops
 * each true from upstream and forwards every false unchanged.
 */
package actions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WaitConnectionFlow(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    class WaitConnectionCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (!value) {
                this.downstream.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        this.upstream.collect(WaitConnectionCollector(collector))
    }
}
