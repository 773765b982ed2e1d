/*
 * Watches the editor view model's progressFlow and launches one job per value through
 * LifecycleScopes.of(x()): ShowLoadingJob with the event's messageRes for a non-null event,
 * HideLoadingJob for null.
 */
package app.editor.model

import kotlinx.coroutines.flow.collectLatest
import scope.LifecycleScopes
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment

suspend fun RemoveBackgroundMainEditorFragment.collectResultEvents() {
    getEditorViewModel().progressFlow.collectLatest { event ->
        if (event != null) {
            // A code of 0 becomes null, so only nonzero codes reach ShowLoadingJob.
            val errorCode = event.messageRes.takeIf { it != 0 }
            LifecycleScopes.of(x())
                .launch(ShowLoadingJob(errorCode, this, null))
        } else {
            LifecycleScopes.of(x())
                .launch(HideLoadingJob(this, null))
        }
    }
}
