/*
 * Starts the activity's data observers each time it reaches STARTED; repeatOnLifecycle cancels
 * them once it falls below that state.
 */
package app.remove.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class ObserveDataLifecycleCollector(private val activity: BaseActivity) {
    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ObserveDataScope(this, activity).invoke()
        }
    }
}
