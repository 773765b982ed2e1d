package app.remove.editor

import viewmodel.RemoveObjectViewModel

import kotlinx.coroutines.flow.update
import ixvelio.app.remove.network.model.EraseObjectResponseV5
import state.ScanStatus

suspend fun RemoveObjectViewModel.revertChange() {
    val currentResponse: EraseObjectResponseV5 =
        editHistory.firstElement()
    // With every edit dropped, imageId falls back to the session, as undoing the last edit does.
    imageId = sessionId
    undoneEdits.clear()
    editHistory.clear()
    eraseDoneMutable.value = false
    previewBitmapMutable.value = originalBitmap
    removedIdList.clear()
    removedIdsMutable.emit(removedIdList.toSet())
    emitScreenState(ScanStatus.ResetDone)
    // Only the one-touch result step falls back to step 3.
    if (uiStateMutable.value.step == 4) {
        uiStateMutable.update {
            it.copy(step = 3)
        }
    }
}
