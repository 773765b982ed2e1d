/*
 * Forwards each errorState value of the fragment's removeBackgroundViewModel to handleError.
 * collectLatest cancels unfinished handling when a newer value arrives.
 */
package app.editor.model

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment

class ObserveErrorStateJob(private val fragment: RemoveBackgroundMainEditorFragment) {
    suspend fun run() {
        fragment.removeBackgroundViewModel.errorState.collectLatest(fragment::handleError)
    }
}
