package app.editor.navigation

import actions.BitmapHandler
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.network.auth.PhotoApi as IxveLioApi
import base.BaseViewModel
import com.google.android.gms.internal.ads.pb0
import ixvelio.app.remove.repository.SubscriptionRepository
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.h_2
import vm.EditorHistory

/**
 * The photo editor's state: the history of editor states (tool, image uri, tool state), the
 * states saved to the gallery, and the bitmap of the current image.
 */
class EditorViewModel(
    context: Context,
    call: IxveLioApi,
    bitmapHandler: BitmapHandler,
    subscriptionRepository: SubscriptionRepository,
) : BaseViewModel(context, call, bitmapHandler, subscriptionRepository) {
    @JvmField
    val history = EditorHistory()

    @JvmField
    val stack = history

    /** States whose image is in the gallery: leaving on one of them loses nothing. */
    @JvmField
    val stateSet: MutableSet<EditorState> = LinkedHashSet()

    val savedStates: MutableSet<EditorState>
        get() = stateSet

    @JvmField
    val saveGalleryState = MutableStateFlow(SaveGalleryUiModel())

    val uiState: MutableStateFlow<SaveGalleryUiModel>
        get() = saveGalleryState

    private val toolEventsFlow = MutableStateFlow<EditorUiModel?>(null)

    /** Each state applied, and whether the screen must follow it. */
    val toolEvents: Flow<EditorUiModel?>
        get() = toolEventsFlow

    lateinit var originImageUri: Uri

    /** The current image as loaded, and the copy that a filter export renders (and recycles). */
    var originalBitmap: Bitmap? = null
    var currentBitmap: Bitmap? = null

    val currentTool: EditorTool
        get() = history.current()?.tool ?: EditorTool.FILTER

    fun getActionState(): EditorActionState.Tool? = when (currentTool) {
        EditorTool.FILTER -> EditorActionState.Tool.FILTER
        EditorTool.CROP -> EditorActionState.Tool.CROP
        EditorTool.ADJUST -> EditorActionState.Tool.ADJUST
        else -> null
    }

    /** A state for the tool on the image (the current image when imageUri is null). */
    fun buildState(
        tool: EditorTool = currentTool,
        imageUri: Uri? = null,
        actionState: EditorActionState? = null,
    ): EditorState = EditorState(tool, imageUri ?: history.current()?.uri ?: originImageUri, actionState)

    /** Pushes a new state; the states undone are dropped. */
    fun addState(state: EditorState, forceNavigate: Boolean) {
        history.undoStack.push(state)
        history.redoStack.clear()
        applyState(state, forceNavigate)
    }

    /** The tool the crop was opened from: leaving the crop goes back to it. */
    private var toolBeforeCrop = EditorTool.FILTER

    /** Pushes the crop's state over the state before it, which undo after the crop gives back. */
    fun startCrop(state: EditorState, forceNavigate: Boolean) {
        history.current()?.let { toolBeforeCrop = it.tool }
        addState(state, forceNavigate)
    }

    /** Shows a state: its image becomes the current bitmap; forceNavigate also updates the screen. */
    fun applyState(state: EditorState, forceNavigate: Boolean) {
        if (state.uri != loadedUri) {
            loadedUri = state.uri
            originalBitmap = loadBitmap(state.uri)
        }
        currentBitmap = originalBitmap?.let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, true) }
        toolEventsFlow.value = EditorUiModel(state, forceNavigate)
    }

    private var loadedUri: Uri? = null

    private fun loadBitmap(uri: Uri): Bitmap? =
        runCatching { context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()

    /** The state to show for a history entry, or null when it would show the current state again. */
    fun resolveState(state: EditorState?): EditorState? = state?.takeIf { it != toolEventsFlow.value?.editorState }

    /** Whether any of the states would change what is shown. */
    fun hasChanges(states: List<EditorState>): Boolean = states.any { resolveState(it) != null }

    fun canUndoTo(states: List<EditorState>): Boolean = hasChanges(states)

    fun canRedoFrom(states: List<EditorState>): Boolean = hasChanges(states)

    /** Steps back to the last earlier state that changes what is shown. */
    fun undo() {
        while (canUndoTo(history.undoStack.dropLast(1))) {
            history.redoStack.push(history.undoStack.pop())
            val state = resolveState(history.undoStack.peek())
            if (state != null) {
                applyState(state, true)
                return
            }
        }
    }

    /** Steps forward to the next undone state that changes what is shown. */
    fun redo() {
        while (canRedoFrom(history.redoStack)) {
            history.undoStack.push(history.redoStack.pop())
            val state = resolveState(history.undoStack.peek())
            if (state != null) {
                applyState(state, true)
                return
            }
        }
    }

    /**
     * Leaves the crop for the tool it was opened from (or the tool given), on the image given or
     * the current one: the crop's state gives way to the new state.
     */
    fun selectTool(tool: EditorTool?, imageUri: Uri? = null) {
        val next = buildState(tool = tool ?: toolBeforeCrop, imageUri = imageUri)
        if (currentTool == EditorTool.CROP) history.undoStack.pop()
        addState(next, true)
    }

    /** A crop state for the current image; null drops the crop's edits and leaves the crop. */
    fun setCropState(state: EditorActionState.CropState?) {
        if (state == null) selectTool(null) else addState(buildState(actionState = state), true)
    }

    /** Leaves the crop with the image it baked (the current image when there is none). */
    fun setUri(uri: Uri?) = selectTool(null, uri)

    fun saveToGallery(bitmap: Bitmap, name: String) {
        h_2.g(pb0.i(this), null, 0, SaveBitmapToGalleryAction(this, bitmap, name, null), 3)
    }
}
