/*
 * Holds the edit-background screen's state in one `MutableStateFlow` and records undo snapshots of
 * selection, opacity, blur and object transform. Changes come from `selectBackground` and
 * `setOpacity`, which push history after updating state. Saving transforms the cutout bitmap by
 * `objectInfo`, has the repository composite it onto the chosen color or photo, writes it as PNG
 * or JPEG and publishes the result. Templates start loading at construction; on clearing, the edit
 * bitmap is recycled and any temp file deleted.
 */
package ixvelio.app.remove.screen.removebg.editbackground

import app.remove.listener.Analytics
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import androidx.lifecycle.viewModelScope
import app.network.auth.PhotoApi as ApiService
import base.BaseViewModel
import java.io.File
import java.util.Stack
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.layer.touch.ObjectInfo
import actions.BitmapHandler
import actions.RemoveBackgroundRepository
import ixvelio.app.remove.repository.SubscriptionRepository
import state.EditorStateHolder.ProgressState
import state.UiAction

class EditBackgroundViewModel(
    bitmapHandler: BitmapHandler,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    call: ApiService,
    val removeBackgroundRepository: RemoveBackgroundRepository
) : BaseViewModel(
    context, call, bitmapHandler, subscriptionRepository
) {

    /**
     * One undo entry: the values `pushHistory` compares to decide whether anything changed.
     */
    data class HistoryParams(
        val selectedItemId: Pair<BackgroundCategory?, String>?,
        @JvmField val opacity: Float,
        @JvmField val blur: Float,
        @JvmField val objectInfo: ObjectInfo?
    ) {
        /** The selected item, under the name the undo and redo handlers read it by. */
        @JvmField val selection = selectedItemId
    }

    /**
     * Passed with error codes to `showError` as the follow-up action.
     */
    sealed class EditAction : UiAction {
        object Noop : EditAction()
    }

    /**
     * Every change goes through `update` with `copy`, so collectors see a new immutable model each
     * time.
     */
    @JvmField val state = MutableStateFlow(EditBackgroundUiModel())
    @JvmField val undoStack = Stack<HistoryParams>()
    @JvmField val redoStack = Stack<HistoryParams>()
    /**
     * Mirrors `undoStack.size` after each push.
     */
    val historySize = MutableStateFlow(0)

    /**
     * Only blur updates run through it; each new slider value cancels the previous pending launch.
     */
    private var job: Job? = null

    var tempFilePath: String? = null

    /** Where the background templates come from (the API's catalogue). */
    val templatesRepository: ApiService
        get() = call

    init {
        // Runs in `viewModelScope`, so loading stops when the ViewModel is cleared.
        viewModelScope.launch { BackgroundTemplatesLoader(this@EditBackgroundViewModel)() }
    }

    private fun resetTransientState() {
        // Clears only the progress indicator, leaving selection and other fields as they are.
        state.update { it.copy(progressLoading = null) }
    }


    override fun onCleared() {
        // After this, the bitmap's pixels are released and it must not be drawn again.
        state.value.editBitmap?.recycle()
        tempFilePath?.let { path ->
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    fun pushHistory() {
        val latestParams = HistoryParams(
            selectedItemId = state.value.selectedItemId,
            opacity = state.value.opacity,
            blur = state.value.blur,
            objectInfo = state.value.objectInfo
        )
        // Despite the name, this is the most recent snapshot, the top of the stack.
        val firstParams = undoStack.lastOrNull()
        // An unchanged state adds nothing, so selecting the same color twice or a slider call that
        // repeats the last value leaves history as it is.
        if (firstParams != null && firstParams.selectedItemId?.first == latestParams.selectedItemId?.first && firstParams.selectedItemId?.second == latestParams.selectedItemId?.second && firstParams.opacity == latestParams.opacity && firstParams.blur == latestParams.blur && firstParams.objectInfo == state.value.objectInfo) {
            return
        }
        undoStack.add(latestParams)
        historySize.update { undoStack.size }
    }

    fun saveImageToGallery() {
        viewModelScope.launch {
            // Saving needs a bitmap and a selected background; without either the coroutine ends
            // with no progress or error shown.
            val currentEditBitmap = state.value.editBitmap ?: return@launch
            val selectedCategory = state.value.selectedItemId?.first ?: return@launch
            val selectedItemId = state.value.selectedItemId?.second ?: return@launch
            val objectInfo = state.value.objectInfo

            val editBitmap = if (objectInfo != null) {
                // Converts the view-space offset to bitmap pixels; for example, a 2000 px wide
                // bitmap, 1000 px view width and x of 50 give 100 px.
                val x = currentEditBitmap.width * objectInfo.x / objectInfo.viewWidth
                val y =
                    currentEditBitmap.height * objectInfo.y / objectInfo.viewHeight
                val matrix = Matrix()
                // The canvas is the size of the source, so parts moved or scaled past its edges
                // are clipped.
                val mutableBitmap = Bitmap.createBitmap(
                    currentEditBitmap.width,
                    currentEditBitmap.height,
                    currentEditBitmap.config ?: Bitmap.Config.ARGB_8888
                )
                // Post operations apply in order: scale about the center, then rotate about the
                // center, then shift by the converted offset.
                matrix.postScale(
                    objectInfo.scale,
                    objectInfo.scale,
                    mutableBitmap.width / 2f,
                    mutableBitmap.height / 2f
                )
                matrix.postRotate(
                    objectInfo.rotation,
                    mutableBitmap.width / 2f,
                    mutableBitmap.height / 2f
                )
                matrix.postTranslate(x, y)

                val canvas = Canvas(mutableBitmap)

                canvas.drawBitmap(currentEditBitmap, matrix, Paint())
                mutableBitmap
            } else {
                currentEditBitmap
            }
            state.update { it.copy(progressLoading = ProgressState(0)) }
            // Color backgrounds take the color string and opacity; anything else is treated as a
            // photo and takes the URL, bitmap and blur in that order.
            val saveBitmap = if (selectedCategory is BackgroundCategory.ColorBackgroundCategory) {
                removeBackgroundRepository.editBackgroundWithColor(
                    editBitmap,
                    selectedItemId,
                    state.value.opacity,
                )
            } else {
                removeBackgroundRepository.editBackgroundWithPhoto(
                    selectedItemId,
                    editBitmap,
                    state.value.blur,
                )
            } ?: run {
                // A null composite hides progress, reports error 1400 and stops before anything is
                // written.
                resetTransientState()
                showError(
                    1400,
                    EditAction.Noop,
                )
                return@launch
            }

            // PNG keeps the alpha of a transparent or translucent color background
            val saveImageResult =
                if (selectedCategory is BackgroundCategory.ColorBackgroundCategory && (Color.parseColor(
                        selectedItemId
                    ) == Color.TRANSPARENT || state.value.opacity < 100f)
                ) {
                    removeBackgroundRepository.saveBitmap(
                        saveBitmap,
                        format = Bitmap.CompressFormat.PNG
                    )
                } else {
                    removeBackgroundRepository.saveBitmap(
                        saveBitmap,
                        format = Bitmap.CompressFormat.JPEG
                    )
                }
            if (saveImageResult != null) {
                // Success hides progress, stores the result and raises the flag the screen reads
                // to show the save popup.
                state.update {
                    it.copy(
                        progressLoading = null,
                        saveImageResult = saveImageResult,
                        shouldShowSaveImagePopup = true
                    )
                }
            } else {
                showError(
                    1400,
                    EditAction.Noop,
                )
                resetTransientState()
            }
            // The composite is recycled in both outcomes; only the save result outlives this call.
            saveBitmap.recycle()
        }
    }

    /** The premium screen came back with a plan bought: the save asked for goes on, without an ad. */
    fun handleResultOk() = saveImageToGallery()

    fun selectBackground(category: BackgroundCategory?, item: String) {
        // The state is updated first so the snapshot taken by `pushHistory` includes the new
        // selection.
        state.update { it.copy(selectedItemId = category to item) }
        pushHistory()
    }

    fun setOpacity(value: Float, fromUser: Boolean) {
        // The tab is read from the selected category, not the tab index; with nothing selected,
        // the slider value goes to blur.
        val isColorTab = state.value.selectedItemId?.first is BackgroundCategory.ColorBackgroundCategory

        if (isColorTab) {
            state.update { it.copy(opacity = value) }
        } else {
            job?.cancel()
            job = viewModelScope.launch {
                state.update { it.copy(blur = value) }
            }
        }
        // Only user drags record history and analytics, so setting the slider from code leaves the
        // undo stack untouched.
        if (fromUser) {
            pushHistory()
            if (isColorTab) {
                Analytics.logEvent("REMOVEBG_EDITBG_COLOR_CLICK_OPACITY")
            } else if (state.value.selectedTabIndex == 1) {
                Analytics.logEvent("REMOVEBG_EDITBG_UPLOAD_CLICK_BLURBG")
            } else {
                Analytics.logEvent("REMOVEBG_EDITBG_IMAGE_CLICK_BLURBG")
            }
        }
    }
}

/** The catalogue of background photos, grouped into tabs by BackgroundTemplatesLoader. */
fun ApiService.loadTemplates() = getBackgrounds()
