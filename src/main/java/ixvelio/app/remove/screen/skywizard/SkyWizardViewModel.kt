package ixvelio.app.remove.screen.skywizard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import androidx.annotation.StringRes
import androidx.core.graphics.createBitmap
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import extensions.loadSkyBitmapFromSky
import extensions.toMultipartPart
import actions.BitmapHandler
import actions.RemoteConfigRepository
import java.io.File
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.auth.PhotoApi as IxveLioApi
import app.network.auth.safeApiCallRetriable
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.repository.SubscriptionRepository
import state.LoadingState
import state.SaveFailedEvent
import state.UiEvent

class SkyWizardViewModel(
    context: Context, call: IxveLioApi,
    bitmapHandler: BitmapHandler,
    subscriptionRepository: SubscriptionRepository
) : BaseViewModel(context, call, bitmapHandler, subscriptionRepository) {

    private val _uiState = MutableStateFlow(SkyWizardUiModel())
    val uiState: StateFlow<SkyWizardUiModel>
        get() = _uiState

    val isSaving = MutableStateFlow(false)
    val undoStack = Stack<String>()
    val redoStack = Stack<String>()
    val isProcessing = MutableStateFlow(false)
    private var changeCount = 0
    private var interstitialThreshold: Int

    init {
        // A missing interstitial config falls back to Int.MAX_VALUE.
        interstitialThreshold = RemoteConfigRepository.interstitialAdsConfig?.afterChangeSkyTimes
            ?: Int.MAX_VALUE
        launchInitBitmap()
        detectSkyMask()
        launchSkyBackgrounds()
    }

    private fun launchInitBitmap() = viewModelScope.launch {
    }

    private fun launchSkyBackgrounds() {
        viewModelScope.launch {
        }
    }

    private fun resetUiState() {
        _uiState.update { it.copy(loadingState = null) }
    }

    // Scales the sky to the target size at the given opacity and cuts the masked area out of it.
    private fun composeMaskedBitmap(
        inputBitmap: Bitmap,
        cropImage: Bitmap,
        skyAlpha: Float,
        width: Int,
        height: Int
    ): Bitmap {
        // A failed crop throws here. In saveImageToGallery the catch turns it into a null result
        // and a SaveFailedEvent.
        val inputCrop: Bitmap = bitmapHandler.cropBitmap(inputBitmap, width, height)
            ?: throw NullPointerException("Cropped bitmap cannot be null!")
        return createBitmap(width, height, Bitmap.Config.ARGB_8888).run {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            // skyAlpha is a percentage, so 60 gives (60 / 100 × 255).toInt() = 153.
            paint.alpha = (skyAlpha / 100f * 255).toInt()
            Canvas(this).apply {
                drawBitmap(inputCrop, 0f, 0f, paint)
                paint.alpha = 255
                // DST_OUT erases the sky wherever the mask has alpha. The mask is stretched to the
                // full width × height, so the sky remains only where the mask is transparent.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
                drawBitmap(
                    cropImage, null, RectF(0f, 0f, width.toFloat(), height.toFloat()),
                    paint
                )
            }
            this
        }
    }

    fun saveImageToGallery() {
        viewModelScope.launch {
            val resultImage: Bitmap? = withContext(Dispatchers.IO) {
                // If the sky path, edit bitmap or mask is missing, the result is null, which ends
                // in SaveFailedEvent.
                val skyImagePath = _uiState.value.skyImagePath ?: return@withContext null
                val editBitmap = _uiState.value.editBitmap ?: return@withContext null
                val maskBitmap = _uiState.value.maskBitmap ?: return@withContext null
                val skyAlpha = _uiState.value.skyAlpha
                val averageColor = _uiState.value.averageColor
                val averageColorAlpha = _uiState.value.averageColorAlpha
                // A null resource shows a loading state of Message(0).
                showMessage(null)
                try {
                    val cropImage: Bitmap = bitmapHandler.loadBitmapFromPath(skyImagePath)
                        ?: return@withContext null
                    val resultBitmap = createBitmap(editBitmap.width, editBitmap.height, Bitmap.Config.ARGB_8888)
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                    Canvas(resultBitmap).apply {
                        drawBitmap(editBitmap, 0f, 0f, paint)
                        if (averageColor != null) {
                            paint.color = averageColor
                            // averageColorAlpha is also a percentage, so 40 gives 102.
                            paint.alpha = (averageColorAlpha / 100f * 255).toInt()
                            paint.style = Paint.Style.FILL
                            // OVERLAY tints the whole edit image with the average color before the
                            // sky goes on top.
                            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.OVERLAY)
                            drawRect(
                                0F, 0F, resultBitmap.width.toFloat(), resultBitmap.height.toFloat(), paint
                            )
                        }
                        // The sky layer is drawn last with a null paint, because its opacity is
                        // already applied in composeMaskedBitmap.
                        drawBitmap(
                            composeMaskedBitmap(
                                cropImage,
                                maskBitmap,
                                skyAlpha,
                                resultBitmap.width,
                                resultBitmap.height
                            ), 0f, 0f, null
                        )
                    }
                    resultBitmap
                } catch (e: Exception) {
                    null
                }
            }
            if (resultImage == null) {
                emitEvent(1400, SaveFailedEvent)
                resetUiState()
                return@launch
            }
            val saveResult = bitmapHandler.saveBitmap(resultImage, Bitmap.CompressFormat.JPEG)
            if (saveResult != null) {
                _uiState.update {
                    it.copy(
                        loadingState = null,
                        saveImageResult = saveResult,
                        shouldShowSaveImagePopup = true
                    )
                }
            } else {
                emitEvent(1400, SaveFailedEvent)
                resetUiState()
            }
        }
    }

    private fun detectSkyMask() = viewModelScope.launch {
        _uiState.getAndUpdate { it.copy(hasError = false) }
        showMessage(R.string.popup_loading_detecting_sky)
        // The temp input image is used if it exists. Otherwise the original input file is used.
        val inputPath = File("${bitmapHandler.tempDirPath()}be_input_image_temp.jpg")
        val finalPath = inputPath.takeIf { it.exists() } ?: bitmapHandler.inputImageFile()
        val param = finalPath.toMultipartPart("input_image")
        val api = safeApiCallRetriable { mediaApi.generateSkyMask(param) }
        when (api) {
            is CustomResult.Error -> {
                // hasError is cleared at the start of each detection and set only on an API error.
                _uiState.getAndUpdate { it.copy(hasError = true) }
                emitEvent(1400, ViewEvent.ErrorEvent)
            }

            is CustomResult.Success -> {
                // A success with no outputImage leaves maskBitmap unchanged and emits no event.
                api.data.outputImage?.let { safe ->
                    val loadBitmap = loadSkyBitmapFromSky(outputPath, safe)
                    _uiState.getAndUpdate { it.copy(maskBitmap = loadBitmap) }
                }
            }

            else -> {}
        }
        // The loading message is cleared on every outcome, including errors.
        resetUiState()
    }

    fun showMessage(@StringRes messageRes: Int?) {
        _uiState.update {
            it.run {
                copy(
                    loadingState = LoadingState.Message(messageRes ?: 0)
                )
            }
        }
    }

    sealed class ViewEvent : UiEvent {
        object ErrorEvent : ViewEvent()
    }
}
