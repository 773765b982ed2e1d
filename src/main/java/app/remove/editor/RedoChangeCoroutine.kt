/*
 * Reapplies the most recently undone erase: its response moves from undoneEdits back onto
 * editHistory, and the preview, imageId and removed IDs are restored from it.
 */
package app.remove.editor

import viewmodel.RemoveObjectViewModel

import utils.BitmapUtils
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.network.model.EraseObjectResponseV5
import state.ScanStatus

suspend fun RemoveObjectViewModel.redoChange() {
    val undoneEdit: EraseObjectResponseV5 =
        undoneEdits.pop()
    editHistory.push(undoneEdit)
    eraseDoneMutable.value = true
    // Edits made by one touch put the UI back at step 4.
    if (undoneEdit.isOneTouchResponse) {
        uiStateMutable.update {
            it.copy(step = 4)
        }
    }
    previewBitmapMutable.value =
        undoneEdit.editedImage?.image?.let { BitmapUtils.decodeBitmap(context, it) }
    undoneEdit.editedImage?.imageId?.let {
        imageId = it
    }
    removedIdList.addAll(undoneEdit.deletedIds.toSet())
    removedIdsMutable.emit(removedIdList.toList().toSet())
    emitScreenState(ScanStatus.RedoDone)
}
