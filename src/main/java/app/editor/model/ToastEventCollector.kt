/*
 * Watches the editor view model's exportedPath and, for a non-null value, builds ToCropDirections
 * from the remove-background view model's current imagePath and that value, then resets
 * exportedPath.
 */
package app.editor.model

import androidx.lifecycle.q0_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment

suspend fun RemoveBackgroundMainEditorFragment.collectToastEvents() {
    getEditorViewModel().exportedPath.collectLatest { scale ->
        if (scale != null) {
            val newBitmap =
                getRemoveBackgroundViewModel().uiState.value.imagePath
                    ?: return@collectLatest
            q0_2.i(this).f(
                ToCropDirections(
                    newBitmap,
                    scale
                )
            )
            // Cleared only after the call, so a throw leaves the value set.
            getEditorViewModel().exportedPath.update { null }
        }
    }
}
