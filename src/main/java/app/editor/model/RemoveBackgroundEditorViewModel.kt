/*
 * Holds the background-removal editor's state. This includes a UI model flow with the editing
 * bitmap, its paths and the crop rectangle, a progress flow that jobs set and clear around their
 * work, and flows that carry saved and exported file paths. Brush undo and redo stacks live here
 * so buildUiState can snapshot them, along with the paths and rectangle, into an
 * EditorHistory.SavedState. Masks are composited with the editing bitmap on the IO dispatcher and
 * saved as PNG.
 */
package app.editor.model

import actions.BitmapHandler
import actions.LoadBitmapTask
import actions.RemoveBackgroundRepository
import actions.SaveBitmapTask
import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.network.auth.PhotoApi as IxveLioApi
import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ixvelio.app.remove.repository.SubscriptionRepository
import state.EditorStateHolder.ProgressState
import state.UiAction
import java.util.Stack

class RemoveBackgroundEditorViewModel(
    bitmapHandler: BitmapHandler,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    call: IxveLioApi,
    val removeBackgroundRepository: RemoveBackgroundRepository
) : BaseViewModel(context, call, bitmapHandler, subscriptionRepository) {
    /**
     * These objects are passed as the retry action of error dialogs.
     */
    sealed class EditorAction : UiAction {
        object ActionNone : EditorAction()
        object ActionSave : EditorAction()
    }

    /**
     * CropActionJob sets this to the path SaveTextTask returns.
     */
    val exportedPath = MutableStateFlow<String?>(null)

    /**
     * These may stay null; buildUiState substitutes empty stacks for null ones.
     */
    @JvmField var undoStack: Stack<BrushAction>? = null
    @JvmField var redoStack: Stack<BrushAction>? = null

    /**
     * CropActionJob treats a null path as nothing to crop against.
     */
    internal var currentImagePath: String? = null
    @JvmField val progressStore = EditorHistory()

    @JvmField val uiStateFlow = MutableStateFlow(MainEditorUiModel())
    val progressFlow = MutableStateFlow<ProgressState?>(null)

    val savedImagePath = MutableStateFlow<String?>(null)

    /**
     * Every job that calls this also calls clearProgressState on each of its exits.
     */
    fun showProgressState() {
        progressFlow.value = ProgressState(0)
    }

    /** Shows the error dialog for code; a retry in it repeats action. */
    fun handleActionAfterDelay(code: Int, action: UiAction?) = showError(code, action)

    fun clearProgressState() {
        progressFlow.value = null
    }

    /**
     * Does nothing when no editing bitmap is loaded. A failed composite or failed save shows error
     * code 1400 with ActionSave as the retry. On success, savedPath is written into the UI model.
     * maskBitmap is recycled only once a composite exists.
     */
    fun removeBackgroundWithMaskAndSaveBitmapToGallery(
        maskBitmap: Bitmap,
    ) {
        viewModelScope.launch {
            val originBitmap = uiStateFlow.value.editingBitmap ?: return@launch
            showProgressState()
            val compositeBitmap = withContext(Dispatchers.IO) {
                LoadBitmapTask(originBitmap, maskBitmap)
            } ?: run {
                clearProgressState()
                handleActionAfterDelay(
                    1400,
                    EditorAction.ActionSave
                )
                return@launch
            }
            val savedPath = withContext(Dispatchers.IO) {
                SaveBitmapTask(
                    removeBackgroundRepository,
                    compositeBitmap,
                    Bitmap.CompressFormat.PNG
                )
            }
            // A null path means the save failed. Progress is still cleared below, and both bitmaps
            // are still recycled.
            if (savedPath == null) {
                handleActionAfterDelay(1400, EditorAction.ActionSave)
            } else {
                uiStateFlow.update {
                    // Arguments to copy are positional. Of the current state, only brushMode is
                    // passed in, alongside savedPath and true.
                    MainEditorUiModel.copy(it, null, null, null, null, null, it.brushMode, savedPath, true, 0x3F)
                }
            }
            compositeBitmap.recycle()
            maskBitmap.recycle()
            clearProgressState()
        }
    }

    /**
     * With isResetHistory, the snapshot starts with fresh empty stacks; otherwise it is given the
     * live undo and redo stacks.
     */
    fun buildUiState(isResetHistory: Boolean): EditorHistory.SavedState {
        val myUndoStack = if (isResetHistory) Stack<BrushAction>() else undoStack
        val myRedoStack = if (isResetHistory) Stack<BrushAction>() else redoStack
        val uiModel = uiStateFlow.value
        // Null paths are replaced here rather than passed on, so SavedState always receives
        // non-null strings.
        val originalPath = uiModel.editingBitmapPath ?: ""
        val maskedPath = uiModel.maskBitmapPath ?: ""

        val cropRect = uiModel.cropRect
        return EditorHistory.SavedState(
            myUndoStack ?: Stack<BrushAction>(),
            myRedoStack ?: Stack<BrushAction>(),
            originalPath,
            maskedPath,
            cropRect
        )
    }
}
