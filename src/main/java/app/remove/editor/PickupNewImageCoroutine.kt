/*
 * Clears the session, history and removal state kept for the previous image, then emits
 * PickupDone.
 */
package app.remove.editor

import viewmodel.RemoveObjectViewModel

import state.ScanStatus

suspend fun RemoveObjectViewModel.pickupNewImage() {
    isScanned = false
    hasOneTouchSuggestion = false
    undoneEdits.clear()
    editHistory.clear()
    eraseDoneMutable.value = false
    imageId = ""
    sessionId = ""
    removedIdList.clear()
    emitScreenState(ScanStatus.PickupDone)
}
