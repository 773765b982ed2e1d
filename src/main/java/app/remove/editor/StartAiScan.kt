/*
 * Runs one object-detection scan and publishes the result as screen state. The first scan uploads
 * the preview image and later ones send only the session id, through a retrying API call. A
 * success sorts the objects, attaches a mask to each and emits DetectedObject or NoObjectDetected;
 * only that path logs the timing event.
 */
package app.remove.editor

import viewmodel.RemoveObjectViewModel

import android.graphics.RectF
import android.os.Bundle
import app.network.auth.safeApiCallRetriable
import com.google.android.gms.internal.ads.lf0
import com.google.android.gms.internal.ads.r60
import java.util.Locale
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.ScanObjectModel
import state.ScanStatus

internal suspend fun RemoveObjectViewModel.startAiScan(startTime: Double) {
    // When this check on the context fails, InternetError is shown and no request is sent.
    if (!r60.l(context)) {
        emitScreenState(ScanStatus.InternetError)
        return
    }
    val scanData = ScanObjectModel()
    // An empty sessionId means no scan has succeeded yet, so the image itself is uploaded.
    if (sessionId.isEmpty()) {
        scanData.originalPreviewImage = bitmapHandler.previewImage()
    } else {
        scanData.setSessionId(sessionId)
    }

    val response = safeApiCallRetriable {
        call.detectObjects(
            Locale.getDefault().language,
            scanData.sessionId,
            scanData.originalPreviewImage
        )
    }

    when (response) {
        is CustomResult.Success -> {
            isScanned = true
            if (!firstTimeProcessed) {
                firstTimeProcessed = true
            }
            sessionId = response.data.sessionId
            // imageId is seeded from the session only while it is empty; later scans keep the id
            // it already holds.
            if (imageId.isEmpty()) {
                imageId = sessionId
            }
            // Objects are ordered smallest box first: a 10x10 box (area 100) comes before a 30x20
            // box (area 600).
            val detectedObjects = response.data.objects.sortedWith(AreaComparator())
            detectedObjects.forEach { data ->
                originalBitmap?.let { bitmap ->
                    val box = RectF(
                        data.box[0],
                        data.box[1],
                        data.box[2],
                        data.box[3]
                    )
                    val bstring = androidx.lifecycle.q0_2.c(bitmap, context, box)
                    data.maskImageBase64 = bstring
                }
            }
            detectedObjectsMutable.value = detectedObjects
            val status = if (detectedObjects.isNotEmpty()) {
                ScanStatus.DetectedObject
            } else {
                ScanStatus.NoObjectDetected
            }
            emitScreenState(status)
        }

        is CustomResult.Error -> {
            // A failed call ends the scan as NoObjectDetected and returns early, so no timing
            // event is logged.
            this.handleError(response.errorCode, RemoveObjectViewModel.ScreenAction.ErrorCode)
            return emitScreenState(ScanStatus.NoObjectDetected)
        }

        else -> {
            return
        }
    }
    val endTime = System.currentTimeMillis()
    // startTime is in milliseconds: a 3420 ms gap gives 3.42 s, formatted as "3.4", with the
    // decimal mark taken from the default locale.
    val elapsedTime = (endTime - startTime) / 1000.0
    val formattedTime = String.format("%.1f", elapsedTime)
    val param = Bundle()
    param.putString("session_id", sessionId ?: "")
    param.putString("duration", formattedTime)
    lf0(param, "EDITOR_SCAN_OBJECTS").j()
}
