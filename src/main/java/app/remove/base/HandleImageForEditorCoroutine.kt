/*
 * Loads a picked image for the editor and reports progress through the view model's UI event
 * channel: ProcessingPickImage first, then ProcessPickEditor on success or ProcessPickFailed if
 * processing throws.
 */
package app.remove.base

import actions.BitmapHandler
import android.net.Uri
import event.UiEvent
import kotlin.coroutines.cancellation.CancellationException

internal class HandleImageForEditorCoroutine(
    private val viewModel: BaseViewModel,
    private val imageUri: Uri,
) {
    suspend operator fun invoke() {
        viewModel.uiEventChannel.send(UiEvent.ProcessingPickImage)
        try {
            viewModel.bitmapHandler().processImage(
                imageUri,
                Int.MAX_VALUE,
                viewModel.bitmapHandler().defaultProcessOptions(),
            )
            viewModel.uiEventChannel.send(UiEvent.ProcessPickEditor)
        } catch (error: Exception) {
            // Rethrowing cancellation keeps coroutine cancellation working rather than reporting
            // it as a failed pick.
            if (error is CancellationException) throw error
            viewModel.uiEventChannel.send(UiEvent.ProcessPickFailed)
        }
    }
}
