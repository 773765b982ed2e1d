/*
 * Runs one restyle of the user's image and publishes each step into the view model's UI state
 * flow. A style already in cachedBitmaps is shown at once. Otherwise the code may request an
 * interstitial ad, shows loading, calls the restyle API with retries, saves the returned bitmap
 * and caches its path. The two coroutine classes wrap these blocks so the screen can launch them,
 * and launchBlock turns a suspend block into that launchable function type.
 */
package restyle

import extensions.loadBitmap
import extensions.toImagePart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import restyle.RestyleViewModel.RestyleUiState
import app.network.auth.safeApiCallRetriable
import okhttp3.MultipartBody
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import actions.RemoteConfigRepository

/**
 * Returns with the UI updated in every case. Errors go through showError with a Restyle action
 * carrying the same styleId.
 */
private suspend fun RestyleViewModel.restyle(styleId: String) {
    // update is only available on the mutable flow, so every state change below goes through this
    // cast reference.
    @Suppress("UNCHECKED_CAST") val ui = mutableUiState as MutableStateFlow<RestyleUiState>

    // A cache hit skips the API call and does not add to restyleCount, so it never counts toward
    // the ad threshold.
    if (cachedBitmaps.containsKey(styleId)) {
        ui.update { it.copy(restyledImagePath = cachedBitmaps[styleId] ?: "", selectedStyle = styleId) }
        return
    }
    // Threshold reached: move it forward by the configured interval and request an interstitial ad
    if (restyleCount == atFirstRestyleTime) {
        val atEveryTimes = RemoteConfigRepository.interstitialAdsConfig?.afterRestyleTimes ?: -1
        // For example, with atFirstRestyleTime 2 and afterRestyleTimes 3, an ad is requested when
        // the count is 2, and the next one when it is 5.
        atFirstRestyleTime += atEveryTimes
        _showInterstitialAd.emit(true)
    }
    // The count goes up after the threshold check, so the check sees only the restyles made before
    // this one.
    restyleCount++
    ui.update { it.copy(selectedStyle = styleId, isLoading = true, loadingMessageResId = R.string.popup_loading_restyle) }

    val response = safeApiCallRetriable {
        call.restyleImage(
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
            // The id is kept even when the output is empty, so a retry sends the id and not the
            // file.
            imageId = response.data.imageId
            if((response.data.outputImage.isNullOrEmpty())){
                // isLoading is left set here. DismissCoroutine clears it when the dialog closes.
                showError(1400, RestyleViewModel.RestyleAction.Restyle(styleId))
                return
            }
            val bitmap = context.loadBitmap(response.data.outputImage)
            val imagePath = bitmapHandler.saveBitmap(bitmap)
            // The bitmap is no longer needed once it is saved, so it is recycled.
            bitmap.recycle()
            // Only a saved path is cached, so a failed save calls the API again on the next pick.
            if (imagePath != null) cachedBitmaps[styleId] = imagePath
            ui.update { it.copy(restyledImagePath = imagePath ?: "", isLoading = false) }
        }

        is CustomResult.Error -> {
            ui.update { it.copy(isLoading = false) }
            showError(response.errorCode, RestyleViewModel.RestyleAction.Restyle(styleId))
        }

        else -> {}
    }
}

/** The restyle of the picked image with the style styleId, as a block the screen launches. */
class RestyleCoroutine(viewModel: RestyleViewModel, styleId: String, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by launchBlock({ viewModel.restyle(styleId) })

/** The error dialog was closed: the screen stops loading. */
class DismissCoroutine(viewModel: RestyleViewModel, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by launchBlock({
        // Loading is cleared before the error is hidden, in the same order the Error branch uses.
        @Suppress("UNCHECKED_CAST")
        (viewModel.mutableUiState as MutableStateFlow<RestyleUiState>).update { it.copy(isLoading = false) }
        viewModel.hideError()
    })

/**
 * The cast treats a suspend block with a CoroutineScope receiver as a function of the scope and a
 * continuation, which is the type both coroutine classes delegate to.
 */
@Suppress("UNCHECKED_CAST")
internal fun launchBlock(body: suspend CoroutineScope.() -> Unit) = body as Function2<CoroutineScope, Continuation<Unit>, Any?>

/** RestyleUiState with the named fields replaced, as a Kotlin data class copy would do. */
internal fun RestyleUiState.copy(
    originalImagePath: String = this.originalImagePath,
    restyledImagePath: String = this.restyledImagePath,
    selectedStyle: String = this.selectedStyle,
    availableStyles: List<ixvelio.app.remove.data.Effect> = this.availableStyles,
    saveResult: model.EditResult? = this.saveResult,
    saved: Boolean = this.saved,
    isLoading: Boolean = this.isLoading,
    loadingMessageResId: Int? = this.loadingMessageResId,
    errorCode: Int? = this.errorCode,
) = RestyleUiState(
    originalImagePath, restyledImagePath, selectedStyle, availableStyles, saveResult, saved, isLoading,
    loadingMessageResId, errorCode
)

