/*
 * Builds one erase request from the session, the newest history entry's mask, an optional brush
 * bitmap and the detected objects not yet removed, sends it through safeApiCall, then applies the
 * reply to the view model. A blank sessionId means the original preview is attached instead, and
 * the reply supplies the sessionId for later calls. On success the response is tagged with the
 * oneTouch flag and handed to applyEraseResponse with the mask IDs that were sent, and the redo
 * stack is cleared. Errors go to handleError with the Close action.
 */
package app.remove.editor

import viewmodel.RemoveObjectViewModel

import android.graphics.Bitmap
import app.network.auth.eraseObject
import app.network.auth.safeApiCall
import utils.BitmapUtils
import app.remove.listener.Analytics
import actions.BitmapHandler
import kotlinx.coroutines.flow.getAndUpdate
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.EraseObjectModel
import ixvelio.app.remove.network.model.MaskObject
import ixvelio.app.remove.repository.AdsService
import com.google.android.gms.internal.ads.n2_2
import com.google.android.gms.internal.ads.r60
import state.ScanStatus

suspend fun RemoveObjectViewModel.eraseWithOneTouch(bitmap: Bitmap?, maskIds: Set<String>, oneTouch: Boolean = true) {
    // Check network connection
    if (!r60.l(context)) {
        // Code 1600 goes to handleError and nothing is sent.
        handleError(1600, RemoveObjectViewModel.ScreenAction.Close.instance)
        return
    }

    val requestModel = EraseObjectModel()
    requestModel.sessionId = sessionId

    // The emptiness check keeps peek off an empty history.
    val lastResponse =
        if (editHistory.isNotEmpty()) editHistory.peek() else null

    if (sessionId.isEmpty()) {
        val previewBase64 = BitmapHandler.encodeOriginalPreview()
        requestModel.setOriginalPreviewImage(previewBase64)
    }
    // The newest edit's mask is re-encoded as maskBase for this request.
    if (lastResponse?.editedImage?.mask != null) {
        val maskBase64 = lastResponse.editedImage?.mask ?: ""
        requestModel.maskBase = BitmapHandler.encodeMask(maskBase64, "mask_base")
    }
    if (bitmap != null) {
        requestModel.maskBrush = BitmapHandler.encodeBitmap(
            bitmap, "mask_brush", Bitmap.CompressFormat.PNG
        )
    }
    // With maskIds = {"a"}, detected objects a and b and a suggestion c with no maskId, the list
    // is a plus c; duplicates are not removed.
    val mergeList = buildList {
        addAll(detectedObjectsMutable.value.orEmpty().filter { maskIds.contains(it.requiredMaskId) })
        addAll(uiStateMutable.value.detections.orEmpty().filter { suggestion ->
            suggestion.maskId.isNullOrEmpty() || !maskIds.contains(suggestion.requiredMaskId)
        })
    }
    // Entries whose maskId is already in removedIdList are not sent again.
    val pendingObjects = mergeList.filter { !removedIdList.contains(it.maskId) }
    requestModel.maskObjects =
        pendingObjects.map { val box: List<Int> = it.box.toList().map { b -> b.toInt() }
            MaskObject(box, it.mask) }

    when (val result = safeApiCall {
        call.eraseObject(
            previewMode = requestModel.sessionId,
            imageBase64 = requestModel.originalImage,
            maskBase64 = requestModel.maskBase,
            maskBrush64 = requestModel.maskBrush,
            maskObject = requestModel.maskObjects
        )
    }) {
        is CustomResult.Success -> {
            val response = result.data
            // A null sessionId becomes blank, so the next call attaches the original preview
            // again.
            sessionId = response.sessionId.orEmpty()
            imageId = response.editedImage?.imageId.orEmpty()
            val base64ImageSrc = response.editedImage?.image
            // The preview changes only when editedImage is present, and becomes null if it carries
            // no image string.
            if (response.editedImage != null) {
                val bitmap: Bitmap? = if (base64ImageSrc != null) {
                    BitmapUtils.decodeBitmap(context, base64ImageSrc)
                } else {
                    null
                }

                previewBitmapMutable.value = bitmap
            }

            // Objects with a null maskId are sent but not counted as removed.
            val removedIds = pendingObjects.mapNotNull {
                it.maskId
            }
            // redoChange reads this flag to restore step 4.
            response.isOneTouchResponse = oneTouch
            applyEraseResponse(response = response, removedIds = removedIds)
            emitScreenState(ScanStatus.DeleteObjectSuccess)
            AdsService.removeCount += 1
            isSaved = false
            // Only a one-touch erase moves the one-touch steps on (4: suggestions removed).
            if (oneTouch) uiStateMutable.getAndUpdate {
                it.copy(
                    step = 4, response = response
                )
            }
            Analytics.logEvent("EDITOR_1TOUCH_SUGGESTION_REMOVED_LAUNCH")
            // A new edit clears undoneEdits so redo cannot reapply results from before it.
            undoneEdits.clear()
            if (AdsService.isInterstitialDue()) {
                n2_2.h(500)
                emitScreenState(ScanStatus.ShowInterstitialAds)
            }
        }

        is CustomResult.Error -> {
            // Server failures pass their own errorCode, unlike the fixed code above.
            handleError(
                errorCode = result.errorCode,
                errorAction = RemoveObjectViewModel.ScreenAction.Close.instance
            )
        }
    }
}
