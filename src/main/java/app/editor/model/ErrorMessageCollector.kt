/*
 * Watches the editor view model's savedImagePath and, for each non-null value, resets it to null
 * and passes it into ToEditBackgroundDirections, sending any thrown failure to CrashReporter.
 */
package app.editor.model

import androidx.lifecycle.q0_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import logging.CrashReporter
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment

suspend fun RemoveBackgroundMainEditorFragment.collectErrorMessages() {
    getEditorViewModel().savedImagePath.collectLatest { error ->
        if (error != null) {
            // Reset before the call, so the same value is not handled again even when the call
            // throws.
            getEditorViewModel().savedImagePath.update { null }
            runCatching {
                q0_2.i(this).f(
                    ToEditBackgroundDirections(error)
                )
            }.onFailure { CrashReporter.report(it) }
        }
    }
}
