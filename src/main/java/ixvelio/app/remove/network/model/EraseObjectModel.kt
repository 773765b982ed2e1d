package ixvelio.app.remove.network.model

import okhttp3.MultipartBody

/**
 * The parts of an erase request: the session (or, before one exists, the original preview), the
 * previous mask, the brushed mask and the objects to erase.
 */
class EraseObjectModel {
    var sessionId: String = ""
    var originalImage: MultipartBody.Part? = null
    var maskBase: MultipartBody.Part? = null
    var maskBrush: MultipartBody.Part? = null
    var maskObjects: List<MaskObject> = emptyList()

    fun setOriginalPreviewImage(imageBase64: String) {
        originalImage = MultipartBody.Part.createFormData("original_preview_image", imageBase64)
    }
}
