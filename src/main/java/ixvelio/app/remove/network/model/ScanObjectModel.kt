/*
 * Builds the multipart form parts for a scan upload: a session id text field and a preview image
 * file part. Each part stays null until its setter runs.
 */
package ixvelio.app.remove.network.model

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

data class ScanObjectModel(
    var sessionId: MultipartBody.Part? = null,
    var originalPreviewImage: MultipartBody.Part? = null,
) {
    fun setOriginalPreviewImage(processingImageFile: File) {
        val fileName = processingImageFile.name
        val mediaType = "image/*".toMediaTypeOrNull()
        val requestFile = processingImageFile.asRequestBody(mediaType)
        // The file is sent in the original_preview_image field under its own file name, with the
        // wildcard image type.
        originalPreviewImage = MultipartBody.Part.createFormData("original_preview_image", fileName, requestFile)
    }

    fun setSessionId(sessionId: String){
        this.sessionId = MultipartBody.Part.createFormData("session_id", sessionId)
    }

}
