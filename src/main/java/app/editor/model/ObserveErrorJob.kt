/*
 * Forwards each errorState value of the fragment's editor view model to handleError. A newer value
 * cancels handling that is still running.
 */
package app.editor.model

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment

class ObserveErrorJob(private val fragment: RemoveBackgroundMainEditorFragment) {
    suspend fun run() {
        fragment.editorViewModel.errorState.collectLatest(fragment::handleError)
    }
}
