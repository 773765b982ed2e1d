/*
 * Launches error-state and ads collection as sibling coroutines, since each collect suspends
 * indefinitely and would otherwise block the other.
 */
package app.remove.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ObserveDataScope(
    private val scope: CoroutineScope,
    private val activity: BaseActivity
) {
    operator fun invoke() {
        scope.launch {
            ResultFlowCollector(activity).invoke()
        }
        scope.launch {
            AdsFlowCollector(activity).invoke()
        }
    }
}
