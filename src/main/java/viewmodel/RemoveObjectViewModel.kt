package viewmodel

import actions.BitmapHandler
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import app.network.auth.PhotoApi
import app.remove.base.ImageActionViewModel
import app.remove.editor.ScreenState
import app.remove.editor.eraseWithOneTouch
import app.remove.editor.redoChange
import app.remove.editor.revertChange
import app.remove.editor.startAiScan
import app.remove.editor.undoChange
import ixvelio.app.remove.network.model.DetectObjectModel
import ixvelio.app.remove.network.model.EraseObjectResponseV5
import ixvelio.app.remove.repository.SubscriptionRepository
import java.io.File
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import model.EditResult
import quality.ImageQuality
import state.ScanStatus
import state.UiAction

/**
 * The remove-object screen's view model: the original and edited previews, the AI scan's objects,
 * the erase history (editHistory, with undoneEdits for redo) and the mask ids the edits removed.
 * The scan, erase, undo, redo and revert steps are its extension functions in app.remove.editor.
 */
class RemoveObjectViewModel(
    context: Context,
    call: PhotoApi,
    bitmapHandler: BitmapHandler,
    subscriptionRepository: SubscriptionRepository,
) : ImageActionViewModel(context, call, bitmapHandler, subscriptionRepository) {

    /** The events the screen handles in onUiEvent. */
    sealed class Event : state.UiEvent {
        object ScanAi : Event()
        object RemoveObjects : Event()
        data class Save(val quality: ImageQuality) : Event()
        object ScanOneTouch : Event()
        object EraseOneTouch : Event()
    }

    /** What an error dialog's button does: show the code, or close. */
    sealed class ScreenAction : UiAction {
        object ErrorCode : ScreenAction()

        class Close private constructor() : ScreenAction() {
            companion object {
                @JvmField
                val instance = Close()
            }
        }
    }

    @JvmField
    var sessionId = ""

    @JvmField
    var imageId = ""

    @JvmField
    val editHistory = Stack<EraseObjectResponseV5>()

    @JvmField
    val undoneEdits = Stack<EraseObjectResponseV5>()

    /** Mask ids the edits in editHistory removed. */
    val removedIdList = ArrayList<String>()

    val removedIdsMutable = MutableSharedFlow<Set<String>>(replay = 1)
    val maskDeleteIds: Flow<Set<String>> = removedIdsMutable

    /** Changes whenever an edit is made, undone, redone or reverted. */
    val historyState: Flow<Set<String>> = removedIdsMutable

    val uiStateMutable = MutableStateFlow(EditorState(null, null, null, 1))
    val editorState = uiStateMutable

    val previewBitmapMutable = MutableStateFlow<Bitmap?>(null)
    val bitmap: StateFlow<Bitmap?> = previewBitmapMutable

    val detectedObjectsMutable = MutableStateFlow<List<DetectObjectModel>?>(null)
    val detectedObjects: StateFlow<List<DetectObjectModel>?> = detectedObjectsMutable

    /** True while at least one erase is in the history. */
    val eraseDoneMutable = MutableStateFlow(false)

    private val processingMutable = MutableStateFlow(false)

    /** The controls are enabled while no operation is running. */
    val enabled: Flow<Boolean> = processingMutable.map { !it }

    val screenState = MutableSharedFlow<ScreenState>(extraBufferCapacity = 8)

    val scanStatus = MutableSharedFlow<ScanStatus>(extraBufferCapacity = 8)

    val imageQualities: List<ImageQuality> = ImageQuality.values().toList()

    var originalBitmap: Bitmap? = null

    /** Set once a scan of this picture has found its objects; AUTO then shows them without scanning again. */
    @JvmField
    var isScanned = false

    @JvmField
    var scanJob: Job? = null

    @JvmField
    var hasOneTouchSuggestion = false
    var firstTimeProcessed = false
    @JvmField
    var firstTimeSaved = false
    var isSaved = false
    var isEraseRunning = false
    var isLargeImageUploaded = false

    /** The one-touch tool's sensitivity, as the slider last gave it. */
    var oneTouchSensitivity = 0

    var savedImage: EditResult? = null
    var savedImagePath = ""

    fun setFirstTimeSaved(saved: Boolean) {
        firstTimeSaved = saved
    }

    fun setProcessing(processing: Boolean) {
        processingMutable.value = processing
    }

    /** A step's end: the screen state it shows (loading closed; an erase also drops the strokes). */
    suspend fun emitScreenState(status: ScanStatus) {
        scanStatus.emit(status)
        when (status) {
            ScanStatus.ShowInterstitialAds -> sendAdsEvent(app.remove.base.AdsEvent.ShowInterstitial)
            ScanStatus.InternetError -> screenState.emit(ScreenState.OperationFailed)
            ScanStatus.DeleteObjectSuccess -> screenState.emit(ScreenState.ResultAvailable)
            else -> screenState.emit(ScreenState.OperationComplete)
        }
    }

    fun handleError(errorCode: Int, errorAction: ScreenAction) {
        showError(errorCode, errorAction)
    }

    /** Records a successful erase: its result on the history and the mask ids it removed. */
    suspend fun applyEraseResponse(response: EraseObjectResponseV5, removedIds: List<String>) {
        response.deletedIds = removedIds
        editHistory.push(response)
        eraseDoneMutable.value = true
        removedIdList.addAll(removedIds)
        removedIdsMutable.emit(removedIdList.toSet())
    }

    /** The picked image becomes the original and the preview. */
    fun loadInitialBitmap() {
        viewModelScope.launch(Dispatchers.IO) {
            originalBitmap = bitmapHandler.decodeBitmap(bitmapHandler.initialSource())
            previewBitmapMutable.value = originalBitmap
        }
    }

    /** Shows the last edit again (or the original), as after the screen is opened anew. */
    suspend fun restoreHistory() {
        previewBitmapMutable.value = if (editHistory.isEmpty()) {
            originalBitmap
        } else {
            editHistory.peek().editedImage?.image?.let { utils.BitmapUtils.decodeBitmap(context, it) }
        }
        removedIdsMutable.emit(removedIdList.toSet())
    }

    fun undo() {
        if (editHistory.isNotEmpty()) scanJob = viewModelScope.launch(Dispatchers.IO) { undoChange() }
    }

    fun redo() {
        if (undoneEdits.isNotEmpty()) viewModelScope.launch(Dispatchers.IO) { redoChange() }
    }

    /** Drops every edit and shows the original again. */
    fun reloadImage() {
        if (editHistory.isNotEmpty()) viewModelScope.launch(Dispatchers.IO) { revertChange() }
    }

    fun startAiScan() {
        val startTime = System.currentTimeMillis().toDouble()
        scanJob = viewModelScope.launch(Dispatchers.IO) { startAiScan(startTime) }
    }

    fun eraseOneTouch(bitmap: Bitmap?, maskIds: Set<String>) {
        viewModelScope.launch(Dispatchers.IO) { eraseWithOneTouch(bitmap, maskIds) }
    }

    /** The remove button: the screen is asked for the brush mask of the selection. */
    fun removeObject(sensitivity: Int) {
        oneTouchSensitivity = sensitivity
        sendEvent(Event.RemoveObjects)
    }

    /**
     * The save button: the screen's save (app.dialog.ClickListener kind 2: premium and ad gates, then the
     * quality choice), with the save hook's loading closed so the prompt or choice it opens can be answered.
     */
    fun saveToGallery(tier: Int, view: View, activity: Activity) {
        (activity as app.remove.base.BaseActivity).dismissLoading()
        app.dialog.ClickListener(activity, 2).onClick(view)
    }

    /** Saves the current preview to the gallery (MediaStore's Pictures/<app name>). */
    fun saveImageToGallery() {
        viewModelScope.launch(Dispatchers.IO) { saveBitmapToGallery(previewBitmapMutable.value ?: originalBitmap) }
    }

    private suspend fun saveBitmapToGallery(image: Bitmap?) {
        val saved = image?.let { BitmapHandler.saveToGallery(bitmapHandler, it, context.getString(ixvelio.app.remove.R.string.app_name)) }
        if (saved == null) {
            screenState.emit(ScreenState.SomethingWrong)
            return
        }
        savedImage = saved
        savedImagePath = saved.editUri?.path.orEmpty()
        isSaved = true
        screenState.emit(ScreenState.SavedToLibraryState)
    }

    /** The server's large save at quality (api/v6/save_large_image). */
    fun saveLargeImageToGallery(quality: ImageQuality, isRetry: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { saveLargeImage(this@RemoveObjectViewModel, quality) }
    }

    /** A quality picked after the plan screen (the premium launcher's result): saved as the large save. */
    fun selectQuality(quality: ImageQuality, isRetry: Boolean) = saveLargeImageToGallery(quality, isRetry)

    /** Erases the selected objects and the brush mask (api/v6/erase), as one edit. */
    fun removeObjects(maskIds: List<String>, types: List<String>, mask: Bitmap?) {
        viewModelScope.launch(Dispatchers.IO) { eraseWithOneTouch(mask, maskIds.toSet(), oneTouch = false) }
    }

    /**
     * Asks the server for one-touch suggestions (onetouch_suggest) on the picture: step 1 while
     * asking, then 3 with suggestions, 2 with none, 5 on an error (the state view's retry asks again).
     */
    fun startOneTouchScan() {
        uiStateMutable.value = uiStateMutable.value.copy(step = 1)
        scanJob = viewModelScope.launch(Dispatchers.IO) {
            val result = app.network.auth.safeApiCall { call.getOneTouchSuggestion(bitmapHandler.imagePart("image"), null) }
            if (result is ixvelio.app.remove.network.model.CustomResult.Success) {
                val suggestions = result.data.suggestions
                hasOneTouchSuggestion = suggestions.isNotEmpty()
                uiStateMutable.value = uiStateMutable.value.copy(detections = suggestions, step = if (suggestions.isEmpty()) 2 else 3)
            } else {
                uiStateMutable.value = uiStateMutable.value.copy(step = 5)
            }
            emitScreenState(if (hasOneTouchSuggestion) ScanStatus.DetectedObject else ScanStatus.NoObjectDetected)
        }
    }

    /** Back to a picked image with no scan, edits or selection. */
    fun resetState() {
        isScanned = false
        hasOneTouchSuggestion = false
        editHistory.clear()
        undoneEdits.clear()
        removedIdList.clear()
        eraseDoneMutable.value = false
        detectedObjectsMutable.value = null
        uiStateMutable.value = EditorState(null, null, null, 1)
        previewBitmapMutable.value = originalBitmap
        imageId = ""
        sessionId = ""
        isSaved = false
    }

    companion object {
        /**
         * The large save: the edit (dst) and the picked original (src) go to api/v6/save_large_image; the
         * large image it answers lands in the gallery (an error shows the failure).
         */
        @JvmStatic
        suspend fun saveLargeImage(viewModel: RemoveObjectViewModel, quality: ImageQuality?) {
            val edited = viewModel.previewBitmapMutable.value ?: viewModel.originalBitmap ?: return
            val jpeg = Bitmap.CompressFormat.JPEG
            val result = app.network.auth.safeApiCall {
                viewModel.call.saveLargeImage(
                    BitmapHandler.encodeBitmap(edited, "dst", jpeg),
                    BitmapHandler.encodeBitmap(viewModel.originalBitmap ?: edited, "src", jpeg),
                    okhttp3.MultipartBody.Part.createFormData("bg_color", ""),
                    okhttp3.MultipartBody.Part.createFormData("is_rmbg_username", "false"),
                )
            }
            val bytes = (result as? ixvelio.app.remove.network.model.CustomResult.Success)?.data?.image
                ?.let { android.util.Base64.decode(it, android.util.Base64.DEFAULT) }
            viewModel.isLargeImageUploaded = bytes != null
            viewModel.saveBitmapToGallery(bytes?.let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) })
        }
    }
}
