/*
 * Reverts the latest edit. It moves the top of editHistory onto undoneEdits and restores the
 * preview and imageId from the entries that remain, or the original bitmap and session id when
 * none remain. It then un-hides the deleted ids and emits UndoDone.
 */
package app.remove.editor

import viewmodel.RemoveObjectViewModel

import kotlinx.coroutines.flow.update
import state.ScanStatus
import utils.decodeBitmap

internal suspend fun RemoveObjectViewModel.undoChange() {
    val undoHistory = editHistory.pop()
    // This refers to the same stack, not a copy, so it already lacks the popped entry.
    val newEditHistory = editHistory
    undoneEdits.push(undoHistory)
    if (undoHistory.isOneTouchResponse) {
        uiStateMutable.update { uiState ->
            uiState.copy(step = 3)
        }
    }
    if (newEditHistory.isEmpty()) {
        previewBitmapMutable.value = originalBitmap
        imageId = sessionId
    } else {
        val image = androidx.lifecycle.q0_2.o(newEditHistory)?.editedImage?.image
        previewBitmapMutable.value = image?.let { context.decodeBitmap(it) }
        androidx.lifecycle.q0_2.o(newEditHistory)?.editedImage?.imageId?.let { currentImageId ->
            imageId = currentImageId
        }
    }
    isSaved = false
    removedIdList.removeAll(undoHistory.deletedIds)
    val newHistoryIds = removedIdList.toSet()
    removedIdsMutable.emit(newHistoryIds)
    emitScreenState(ScanStatus.UndoDone)
    if (newEditHistory.isEmpty()) {
        eraseDoneMutable.value = false
    }
}
