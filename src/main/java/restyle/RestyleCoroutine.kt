package restyle

import extensions.loadBitmap
import extensions.toImagePart
import kotlinx.coroutines.flow.update
import network.safeApiCallRetriable
import okhttp3.MultipartBody
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import actions.RemoteConfigRepository

private suspend fun RestyleViewModel.restyle(styleId: String) {
    val ui = _uiState

    if (cachedBitmaps.containsKey(styleId)) {
        ui.update { it.copy(restyledImagePath = cachedBitmaps[styleId] ?: "", selectedStyle = styleId, isShowingOriginal = false) }
        return
    }
    // Threshold reached: move it forward by the configured interval and request an interstitial ad
    if (pendingCount == atFirstRestyleTime) {
        // A missing config yields -1, which moves the threshold behind pendingCount (e.g. 3
        // becomes 2 while pendingCount becomes 4), so equality never recurs.
        val atEveryTimes = RemoteConfigRepository.interstitialAdsConfig?.afterRestyleTimes ?: -1
        atFirstRestyleTime += atEveryTimes
        _showInterstitialAd.emit(true)
    }
    pendingCount++
    ui.update { it.copy(selectedStyle = styleId, isShowingOriginal = false, isLoading = true, loadingMessageResId = R.string.popup_loading_restyle) }

    // Exactly one of the file upload or image_id is sent. The first call uploads the file, and
    // later calls reuse the id stored below.
    val response = safeApiCallRetriable {
        api.restyleImage(
            if (imageId.isNullOrEmpty()) {
                bitmapHandler.getInputImageFile().toImagePart("input_image")
            } else {
                null
            },
            if (imageId.isNullOrEmpty()) {
                null
            } else {
                MultipartBody.Part.createFormData("image_id", imageId ?: "")
            },
            MultipartBody.Part.createFormData("style_id", styleId),
        )
    }
    when (response) {
        is CustomResult.Success -> {
            // The id is stored before the output check, so later styles skip the upload even when
            // this one fails.
            imageId = response.data.imageId
            if((response.data.outputImage.isNullOrEmpty())){
                handleError(1400, restyleAction = RestyleViewModel.RestyleAction.Restyle(styleId))
                return
            }
            val bitmap = context.loadBitmap(response.data.outputImage)
            val imagePath = bitmapHandler.saveBitmap(bitmap)
            bitmap.recycle()
            // A null save caches an empty path, and later cache hits show that path without
            // calling the API.
            cachedBitmaps[styleId] = imagePath ?: ""
            ui.update { it.copy(restyledImagePath = imagePath ?: "", isLoading = false) }
        }

        is CustomResult.Error -> {
            ui.update { it.copy(isLoading = false) }
            handleError(response.errorCode, restyleAction = RestyleViewModel.RestyleAction.Restyle(styleId))
        }

        else -> {}
    }
}
