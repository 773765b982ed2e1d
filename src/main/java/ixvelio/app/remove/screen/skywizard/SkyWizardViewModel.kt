/*
 * Reads the photo, asks the sky-mask API for a mask and keeps the editor's state in one
 * MutableStateFlow that every action updates with copy(). The chosen sky is a url tracked through
 * undoStack and redoStack; onSkyImageLoaded turns it into a local file and a tint. Saving draws
 * the edited photo, the optional tint and the sky with the masked area cut out, then writes the
 * result to the gallery. The init block starts the photo read, the mask detection and the
 * backgrounds at once, and detection and save report through progressLoading and emitted events.
 */
package ixvelio.app.remove.screen.skywizard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.annotation.StringRes
import androidx.core.graphics.createBitmap
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import extensions.loadSkyBitmapFromSky
import extensions.toImagePart
import actions.BitmapHandler
import actions.RemoteConfigRepository
import extensions.loadBitmap
import java.io.File
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.auth.PhotoApi as IxveLioApi
import app.network.auth.safeApiCallRetriable
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.repository.SubscriptionRepository
import state.EditorStateHolder
import state.SaveFailedEvent
import state.UiEvent

class SkyWizardViewModel(
    context: Context, call: IxveLioApi,
    bitmapHandler: BitmapHandler,
    subscriptionRepository: SubscriptionRepository
) : BaseViewModel(context, call, bitmapHandler, subscriptionRepository) {

    private val _uiState = MutableStateFlow(SkyWizardUiModel(0))
    /**
     * This is the same flow object as _uiState, not a read-only view, so callers can also write to
     * it.
     */
    @JvmField val uiState: MutableStateFlow<SkyWizardUiModel> = _uiState

    val isSaving = MutableStateFlow(false)
    /**
     * The top of undoStack is the sky on screen; undo moves it to redoStack and redo moves it
     * back.
     */
    @JvmField val undoStack = Stack<String>()
    @JvmField val redoStack = Stack<String>()
    @JvmField val isProcessing = MutableStateFlow(false)
    @JvmField var changeCount = 0
    @JvmField var interstitialThreshold: Int

    init {
        // Without a remote value the threshold is Int.MAX_VALUE.
        interstitialThreshold = RemoteConfigRepository.interstitialAdsConfig?.afterChangeSkyTimes
            ?: Int.MAX_VALUE
        // Each call launches its own coroutine, so the photo read and the mask request run side by
        // side rather than one after the other.
        launchInitBitmap()
        detectSkyMask()
        launchSkyBackgrounds()
    }

    /** Where the detected sky mask is written before it is decoded. */
    private val outputPath: String
        get() = bitmapHandler.tempDirPath() + "sky_mask.png"

    /** The selected sky, as a local file once it has loaded (what the save draws). */
    var skyImagePath: String? = null

    /** True from a sky being chosen until its image has loaded or failed. */
    val isLoadingNewItem = MutableStateFlow(false).also { flag ->
        viewModelScope.launch {
            // distinctUntilChanged keeps a repeated selection from raising the flag again;
            // choosing A then B raises it twice, and clearing the selection lowers it.
            _uiState.map { it.selectedItemId }.distinctUntilChanged().collect { flag.value = it != null }
        }
    }

    private fun launchInitBitmap() = viewModelScope.launch {
        initBitmapCoroutine()
    }

    private fun launchSkyBackgrounds() {
        viewModelScope.launch {
            skyBackgroundsCoroutine()
        }
    }

    /** A new photo from the picker replaces the edit: it is loaded as the input, then read and detected again. */
    fun onImagePicked(uri: Uri?) {
        // A null uri, as from a cancelled picker, changes nothing.
        if (uri == null) return
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                bitmapHandler.processImage(uri, Int.MAX_VALUE, bitmapHandler.defaultProcessOptions())
            }
            // The old photo and mask are cleared before the new ones are read, so a save in
            // between finds no editBitmap and fails instead of mixing two photos.
            _uiState.update { it.copy(editBitmap = null, maskBitmap = null) }
            // initBitmapCoroutine is called directly, so it finishes before detection starts on
            // the newly processed input.
            initBitmapCoroutine()
            detectSkyMask()
        }
    }

    /** Runs what failed again: reading the photo when there is none, then the sky detection. */
    fun retry() {
        // The photo is read again only when it is missing, but detection always runs again, in
        // parallel with that read.
        if (_uiState.value.editBitmap == null) launchInitBitmap()
        detectSkyMask()
    }

    /** Drops the chosen sky, its history, tint and opacity. */
    fun reset() {
        undoStack.clear()
        redoStack.clear()
        skyImagePath = null
        // skyAlpha 100 is full sky opacity; averageColorAlpha is kept.
        _uiState.update { it.copy(selectedItemId = null, skyAlpha = 100f, averageColor = null) }
    }

    /** Goes back to the sky chosen before the current one (none when it was the first). */
    fun undo() {
        if (undoStack.isEmpty()) return
        redoStack.push(undoStack.pop())
        // With undoStack [A, B], undo moves B to redo and shows A; a second undo empties the stack
        // and shows no sky.
        select(if (undoStack.isEmpty()) null else undoStack.peek())
    }

    fun redo() {
        if (redoStack.isEmpty()) return
        // Stack.push returns the pushed url, so the redone sky becomes the selection.
        select(undoStack.push(redoStack.pop()))
    }

    private fun select(url: String?) {
        // A non-null url leaves the old path in place until onSkyImageLoaded stores the new one.
        if (url == null) skyImagePath = null
        _uiState.update { it.copy(selectedItemId = url) }
    }

    /** The premium plan was bought from the save popup: the edit is saved. */
    fun handleResultOk() = saveImageToGallery()

    /** The save of a user who may save without an ad. */
    fun saveImage() = saveImageToGallery()

    fun updateFilterOpacity(value: Float) {
        // A percent from 0 to 100; the save scales it to a paint alpha, so 50 gives 127.
        _uiState.update { it.copy(averageColorAlpha = value) }
    }

    /**
     * The editor has shown the selected sky: it is kept as a local file for the save, and its
     * average colour becomes the tint.
     */
    fun onSkyImageLoaded() {
        val url = _uiState.value.selectedItemId ?: return
        viewModelScope.launch {
            // Any exception while loading counts as a failed load.
            val bitmap = runCatching { context.loadBitmap(url) }.getOrNull()
            if (bitmap == null) {
                onSkyImageLoadFailed()
                return@launch
            }
            // The file is written before the selection check below, so a superseded sky is still
            // written but its path is not kept.
            val path = withContext(Dispatchers.IO) { bitmapHandler.saveBitmap(bitmap, Bitmap.CompressFormat.PNG) }
            // A sky chosen (or dropped) while this one loaded is the one on screen: it alone is kept.
            if (_uiState.value.selectedItemId != url) return@launch
            skyImagePath = path
            averageColorCoroutine(BitmapDrawable(context.resources, bitmap))
            isLoadingNewItem.value = false
        }
    }

    fun onSkyImageLoadFailed() {
        // Without a path a later save returns no image and emits SaveFailedEvent.
        skyImagePath = null
        isLoadingNewItem.value = false
    }

    private fun resetUiState() {
        // Clears the progress indicator that showMessage set.
        _uiState.update { it.copy(progressLoading = null) }
    }

    // Scales the sky to the target size at the given opacity and cuts the masked area out of it.
    private fun composeMaskedBitmap(
        inputBitmap: Bitmap,
        cropImage: Bitmap,
        skyAlpha: Float,
        width: Int,
        height: Int
    ): Bitmap {
        // A null crop throws here, and the catch in saveImageToGallery turns that into a failed
        // save.
        val inputCrop: Bitmap = bitmapHandler.cropBitmap(inputBitmap, width, height)
            ?: throw NullPointerException("Cropped bitmap cannot be null!")
        return createBitmap(width, height, Bitmap.Config.ARGB_8888).run {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            // skyAlpha is a percent: 100 gives 255 and 50 gives 127.
            paint.alpha = (skyAlpha / 100f * 255).toInt()
            Canvas(this).apply {
                drawBitmap(inputCrop, 0f, 0f, paint)
                paint.alpha = 255
                // DST_OUT keeps the sky only where the mask is transparent and erases it where the
                // mask is opaque; the mask is stretched to the full target rect.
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
                // Each missing input, whether sky path, photo or mask, ends in a null result and a
                // SaveFailedEvent.
                val skyImagePath = skyImagePath ?: return@withContext null
                val editBitmap = _uiState.value.editBitmap ?: return@withContext null
                val maskBitmap = _uiState.value.maskBitmap ?: return@withContext null
                val skyAlpha = _uiState.value.skyAlpha
                val averageColor = _uiState.value.averageColor
                val averageColorAlpha = _uiState.value.averageColorAlpha
                // A null message makes showMessage store ProgressState(0).
                showMessage(null)
                try {
                    val cropImage: Bitmap = bitmapHandler.loadBitmapFromPath(skyImagePath)
                        ?: return@withContext null
                    val resultBitmap = createBitmap(editBitmap.width, editBitmap.height, Bitmap.Config.ARGB_8888)
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                    Canvas(resultBitmap).apply {
                        drawBitmap(editBitmap, 0f, 0f, paint)
                        // The tint is drawn with OVERLAY before the sky, so only the photo is
                        // tinted and the sky layer drawn after it is not.
                        if (averageColor != null) {
                            paint.color = averageColor
                            paint.alpha = (averageColorAlpha / 100f * 255).toInt()
                            paint.style = Paint.Style.FILL
                            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.OVERLAY)
                            drawRect(
                                0F, 0F, resultBitmap.width.toFloat(), resultBitmap.height.toFloat(), paint
                            )
                        }
                        // The sky layer is drawn last with no paint, since its opacity was already
                        // applied inside composeMaskedBitmap.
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
            // A null result from the gallery write is treated like a failed compose.
            val saveResult = BitmapHandler.saveToGallery(bitmapHandler, resultImage, context.getString(R.string.app_name))
            if (saveResult != null) {
                _uiState.update {
                    it.copy(
                        progressLoading = null,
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

    fun detectSkyMask() = viewModelScope.launch {
        // The error flag is cleared first so that a retry starts from a clean state.
        _uiState.getAndUpdate { it.copy(hasError = false) }
        showMessage(R.string.popup_loading_detecting_sky)
        val inputPath = File("${bitmapHandler.tempDirPath()}be_input_image_temp.jpg")
        // The temp input file is used when it exists; otherwise the handler's input file is sent.
        val finalPath = inputPath.takeIf { it.exists() } ?: bitmapHandler.inputImageFile()
        val param = finalPath.toImagePart("input_image")
        val api = safeApiCallRetriable { call.generateSkyMask(param) }
        when (api) {
            is CustomResult.Error -> {
                _uiState.getAndUpdate { it.copy(hasError = true) }
                // Only an Error result sets hasError and emits ErrorEvent.
                emitEvent(1400, ViewEvent.ErrorEvent)
            }

            is CustomResult.Success -> {
                // A success without an outputImage leaves the mask unchanged and sets no error.
                api.data.outputImage?.let { safe ->
                    val loadBitmap = loadSkyBitmapFromSky(outputPath, safe)
                    _uiState.getAndUpdate { it.copy(maskBitmap = loadBitmap) }
                }
            }

            else -> {}
        }
        // The progress message is cleared on every outcome, including results that the else branch
        // ignores.
        resetUiState()
    }

    fun showMessage(@StringRes messageRes: Int?) {
        _uiState.update {
            it.run {
                // A null resource is stored as 0 in the progress state.
                copy(
                    progressLoading = EditorStateHolder.ProgressState(messageRes ?: 0)
                )
            }
        }
    }

    sealed class ViewEvent : UiEvent {
        /**
         * Emitted when the sky-mask request returns an error.
         */
        object ErrorEvent : ViewEvent()
    }
}
