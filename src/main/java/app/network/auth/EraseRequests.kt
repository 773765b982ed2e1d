package app.network.auth

import com.google.gson.Gson
import ixvelio.app.remove.network.model.EraseObjectResponseV5
import ixvelio.app.remove.network.model.MaskObject
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * The one-touch erase (api/v6/erase) with the parts its Kotlin caller names: the session id (none
 * before a session exists), the original preview, the last edit's mask, the brushed mask and the
 * objects to erase (JSON). Each part carries its own name; a null part is left out of the request.
 */
fun PhotoApi.eraseObject(
    previewMode: String,
    imageBase64: MultipartBody.Part?,
    maskBase64: MultipartBody.Part?,
    maskBrush64: MultipartBody.Part?,
    maskObject: List<MaskObject>,
): Deferred<Response<EraseObjectResponseV5>> = eraseObject(
    previewMode.takeIf { it.isNotEmpty() }?.let { MultipartBody.Part.createFormData("session_id", it) },
    imageBase64,
    maskBase64,
    maskBrush64,
    MultipartBody.Part.createFormData("mask_objects", Gson().toJson(maskObject)),
)
