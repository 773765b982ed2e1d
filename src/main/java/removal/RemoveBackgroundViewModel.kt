package removal

import actions.BitmapHandler
import actions.RemoveBackgroundRepository
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import androidx.lifecycle.viewModelScope
import app.network.auth.PhotoApi as IxveLioApi
import base.BaseViewModel
import ixvelio.app.remove.repository.SubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.auth.safeApiCallRetriable
import extensions.loadSkyBitmapFromSky
import extensions.toImagePart
import ixvelio.app.remove.network.model.CustomResult
import state.EditorStateHolder

/**
 * The remove-background screen's image and mask, shared by its fragments (the main editor, crop,
 * edit background). replace marks a new image whose brush history starts over.
 */
class RemoveBackgroundUiState(
    @JvmField val image: Bitmap? = null,
    @JvmField val imagePath: String? = null,
    @JvmField val mask: Bitmap? = null,
    @JvmField val maskPath: String? = null,
    @JvmField val cropArea: Rect? = null,
    @JvmField val replace: Boolean = false
)

class RemoveBackgroundViewModel(
    bitmapHandler: BitmapHandler,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    call: IxveLioApi,
    val removeBackgroundRepository: RemoveBackgroundRepository
) : BaseViewModel(context, call, bitmapHandler, subscriptionRepository) {
    @JvmField
    val uiState = MutableStateFlow(RemoveBackgroundUiState())

    init {
        removeBackground()
    }

    /** The error's action when the cut-out is refused: its retry asks for it again. */
    object RetryRemoveBackground : state.UiAction

    /** The picked image (the input file) goes to POST api/rmbg/v1; its mask comes back and both are published. */
    fun removeBackground() {
        viewModelScope.launch {
            loadingState.value = EditorStateHolder.ProgressState(0)
            val input = bitmapHandler.inputImageFile()
            val result = safeApiCallRetriable { call.removeBackground(input.toImagePart("image")) }
            val maskPath = bitmapHandler.tempDirPath() + "rmbg_mask.png"
            val mask = (result as? CustomResult.Success)?.data?.mask?.let { loadSkyBitmapFromSky(maskPath, it) }
            val image = withContext(Dispatchers.IO) { removeBackgroundRepository.loadBitmapFromPath(input.absolutePath) }
            loadingState.value = EditorStateHolder.Hidden
            if (mask == null || image == null) {
                showError((result as? CustomResult.Error)?.errorCode ?: 1400, RetryRemoveBackground)
            } else {
                setImages(image, input.absolutePath, mask, maskPath, null, true)
            }
        }
    }

    fun setImages(image: Bitmap?, imagePath: String?, mask: Bitmap?, maskPath: String?, cropArea: Rect?, replace: Boolean) {
        uiState.value = RemoveBackgroundUiState(image, imagePath, mask, maskPath, cropArea, replace)
    }

    /** Loads the image and the mask from their files, then publishes them. */
    fun updateImage(imagePath: String, maskPath: String, cropArea: Rect?, replace: Boolean) {
        viewModelScope.launch {
            val (image, mask) = withContext(Dispatchers.IO) {
                removeBackgroundRepository.loadBitmapFromPath(imagePath) to
                    removeBackgroundRepository.loadBitmapFromPath(maskPath)
            }
            setImages(image, imagePath, mask, maskPath, cropArea, replace)
        }
    }
}
