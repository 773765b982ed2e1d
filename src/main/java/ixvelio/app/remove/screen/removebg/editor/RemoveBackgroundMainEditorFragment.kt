/*
 * Wires the cut-out editor's controls and keeps two view models in step:
 * RemoveBackgroundViewModel, shared at activity level, holds the current image, mask and crop,
 * while RemoveBackgroundEditorViewModel, scoped to this fragment, holds the brush mode, stroke
 * stacks and saved states. Q attaches the click, tab, slider and brush listeners, then launches
 * coroutines on a lifecycle scope; the last of them copies each shared state into the editor
 * state. Undo and redo span two layers, the brush view's strokes and the editor's saved states,
 * and updateUndoRedoButtons must run after either changes. E must set binding before Q runs.
 */
package ixvelio.app.remove.screen.removebg.editor

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.o_2
import androidx.fragment.app.r_2
import androidx.lifecycle.lifecycleScope
import app.dialog.ActionClickListener
import app.dialog.ActionClickListener4
import app.dialog.DialogClickListener2
import app.dialog.MultiClickListener
import app.editor.model.BackPressedCallback
import app.editor.model.BrushAction
import app.editor.model.BrushModeTabListener
import app.editor.model.BrushSliderListener
import app.editor.model.DialogResultHandler
import app.editor.model.EditorHistory
import app.editor.model.EditorTouchListener
import app.editor.model.MainEditorUiModel
import app.editor.model.ObserveErrorJob
import app.editor.model.ObserveErrorStateJob
import app.editor.model.RemoveBackgroundEditorViewModel
import app.editor.model.SetBitmapHandler
import app.editor.model.SliderValueChangeListener
import app.editor.model.UndoRedoStacksHandler
import app.editor.model.collectErrorMessages
import app.editor.model.collectResultEvents
import app.editor.model.collectToastEvents
import app.editor.model.collectUiState
import app.layout.binding.EditorBinding2
import app.remove.base.BaseActivity
import app.remove.listener.ClickRouter
import app.remove.listeners.ActionClickHandler
import app.remove.listeners.ButtonClickHandler
import com.applovin.exoplayer2.a.z
import ixvelio.app.remove.R
import java.util.Stack
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import removal.RemoveBackgroundViewModel
import state.ErrorType
import state.ErrorState
import state.UiAction as ErrorEvent

/**
 * The remove-background screen's first page: the cut-out with erase/restore brushes, undo, redo
 * and reset, compare, and the ways on to crop, edit background and save.
 */
class RemoveBackgroundMainEditorFragment : o_2() {
    companion object {
        const val COMPANION_MARKER = 0
        const val REQUEST_CODE = 0
    }

    /** Set in onCreateView; a public field for the screen's handlers. */
    lateinit var binding: EditorBinding2

    /**
     * Both view models are resolved lazily through Koin on first read; the editor's is scoped to
     * this fragment, and the shared one to the host activity, so the other pages see the same
     * instance.
     */
    val editorViewModel: RemoveBackgroundEditorViewModel
        @JvmName("editorViewModelLazy") get() = editorViewModelLazy.value
    val removeBackgroundViewModel: RemoveBackgroundViewModel
        @JvmName("removeBackgroundViewModelLazy") get() = removeBackgroundViewModelLazy.value
    private val editorViewModelLazy = viewModel<RemoveBackgroundEditorViewModel>()
    private val removeBackgroundViewModelLazy = sharedViewModel<RemoveBackgroundViewModel>()

    fun getEditorViewModel() = editorViewModel

    fun getRemoveBackgroundViewModel() = removeBackgroundViewModel

    /** Opens the premium screen; an OK result saves at once (ResultAction). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val imagePickerLauncher: r_2<android.content.Intent> =
        Y(z(this) as ActivityResultCallback<ActivityResult>, ActivityResultContracts.StartActivityForResult())

    /** After a purchase: the edited mask goes to the save with no ad in between. */
    class ResultAction(private val fragment: RemoveBackgroundMainEditorFragment) : Runnable {
        override fun run() {
            fragment.binding.editorView.captureBitmap(SetBitmapHandler(fragment) as (android.graphics.Bitmap?) -> Unit)
        }
    }

    /**
     * attach is false, so the root is not added to container here; it is returned for the caller
     * to place.
     */
    override fun E(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = EditorBinding2.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun Q(view: View) {
        binding.back.setOnClickListener(DialogClickListener2(this, 5))
        binding.undoButton.setOnClickListener(ActionClickHandler(this, 8))
        binding.redoButton.setOnClickListener(ActionClickListener(this, 4))
        binding.resetButton.setOnClickListener(MultiClickListener(this, 5))
        binding.doneButton.setOnClickListener(ButtonClickHandler(this, 5))
        binding.cropButton.setOnClickListener(ClickRouter(this, 5))
        binding.editBackgroundButton.setOnClickListener(ActionClickListener4(this, 6))
        binding.compareButton.setOnTouchListener(EditorTouchListener(this, 0))
        // Tab order follows BrushMode: ERASE, then RESTORE.
        binding.brushModeTabs.addTab(binding.brushModeTabs.newTab().setText(R.string.remove_background_brush_erase))
        binding.brushModeTabs.addTab(binding.brushModeTabs.newTab().setText(R.string.remove_background_brush_restore))
        binding.brushModeTabs.addOnTabSelectedListener(BrushModeTabListener(this))
        binding.brushSlider.addOnChangeListener(SliderValueChangeListener(this))
        binding.brushSlider.addOnSliderTouchListener(BrushSliderListener(this))
        binding.editorView.setOnBrushChangeListener { undo, redo -> UndoRedoStacksHandler(this).n(undo, redo) }
        // The preview is sized once here from the slider's starting value, truncated to whole
        // pixels; for example, 42.7 gives 42.
        updateBrushSizeView(binding.brushSlider.value.toInt())
        Z().onBackPressedDispatcher.addCallback(x(), BackPressedCallback(this))

        // All seven coroutines share this lifecycle scope, so they are cancelled together when it
        // ends; they run concurrently, in no set order relative to one another.
        val scope = x().lifecycleScope
        scope.launch { collectUiState() }
        scope.launch { collectResultEvents() }
        scope.launch { collectErrorMessages() }
        scope.launch { collectToastEvents() }
        scope.launch { ObserveErrorJob(this@RemoveBackgroundMainEditorFragment).run() }
        scope.launch { ObserveErrorStateJob(this@RemoveBackgroundMainEditorFragment).run() }
        scope.launch {
            removeBackgroundViewModel.uiState.collect { shared ->
                val viewModel = editorViewModel
                // A new image (crop, reset) keeps the state before it for undo and clears the strokes.
                if (shared.replace) {
                    // A saved state is pushed only when an image was already being edited, so the
                    // first image leaves no entry to undo back to; after a push, the redo states
                    // are dropped.
                    if (viewModel.uiStateFlow.value.editingBitmapPath != null) {
                        viewModel.progressStore.undoStack.push(viewModel.buildUiState(false))
                        viewModel.progressStore.redoStack.clear()
                    }
                    // The brush view and the view model are given the same two new Stack objects.
                    val undo = Stack<BrushAction>()
                    val redo = Stack<BrushAction>()
                    binding.editorView.setHistoryStacks(undo, redo)
                    viewModel.undoStack = undo
                    viewModel.redoStack = redo
                }
                // This runs on every emission, replace or not, so the editor always follows the
                // shared image path.
                viewModel.currentImagePath = shared.imagePath
                // The shared image, mask, crop area and both paths replace the editor's own; the
                // current brush mode is carried over.
                viewModel.uiStateFlow.update {
                    MainEditorUiModel.copy(
                        it, shared.image, shared.mask, shared.cropArea, shared.imagePath, shared.maskPath,
                        it.brushMode, null, false, 0xE0
                    )
                }
                // Refreshed after every shared update, because either history layer may have
                // changed.
                updateUndoRedoButtons()
            }
        }
    }

    fun handleBackPress() {
        Z().finish()
    }

    /** An error with a follow-up shows the error dialog; its button runs the follow-up. */
    fun handleError(state: ErrorState?) {
        // Only ErrorState.Error opens the dialog, and only when k() is a BaseActivity; any other
        // state or host is ignored.
        if (state is ErrorState.Error) {
            @Suppress("UNCHECKED_CAST")
            (k() as? BaseActivity)?.showErrorDialog(ErrorType.API, null, DialogResultHandler(this, state) as (Dialog?) -> Unit)
        }
    }

    /** The error dialog's follow-up (its retry button), as handleEvent takes it. */
    fun handleError(action: ErrorEvent?) = handleEvent(action)

    /** A failed save or a refused cut-out is tried again; other failures need nothing more. */
    fun handleEvent(event: ErrorEvent?) {
        // Events are matched by equality against the two known follow-ups; any other event, null
        // included, does nothing.
        if (event == RemoveBackgroundEditorViewModel.EditorAction.ActionSave) {
            ResultAction(this).run()
        } else if (event == RemoveBackgroundViewModel.RetryRemoveBackground) {
            removeBackgroundViewModel.removeBackground()
        }
    }

    /** The preview circle takes the brush size, and so do the strokes to come. */
    fun updateBrushSizeView(size: Int) {
        // Width and height are both set to size, and layoutParams is assigned back so the new size
        // is laid out again.
        val params = binding.brushSize.layoutParams
        params.width = size
        params.height = size
        binding.brushSize.layoutParams = params
        binding.editorView.compareLayout.brushImageView.brushSize = size.toFloat()
    }

    /** Undo and redo go through the strokes first, then the saved states before them. */
    fun updateUndoRedoButtons() {
        val brush = binding.editorView.compareLayout.brushImageView
        val history = editorViewModel.progressStore
        // Enabled while either layer has something left; for example, with no strokes but one
        // saved state, undo stays enabled.
        binding.undoButton.isEnabled = brush.paths.isNotEmpty() || history.undoStack.isNotEmpty()
        binding.redoButton.isEnabled = brush.undonePaths.isNotEmpty() || history.redoStack.isNotEmpty()
    }

    /** Back to a saved state: its strokes, and its image and mask (no new history entry). */
    fun restoreEditorState(state: EditorHistory.SavedState) {
        // The saved stacks are copied into new Stack objects, so strokes drawn after restoring do
        // not alter the saved state.
        val undo = Stack<BrushAction>().apply { addAll(state.undoStack) }
        val redo = Stack<BrushAction>().apply { addAll(state.redoStack) }
        binding.editorView.setHistoryStacks(undo, redo)
        editorViewModel.undoStack = undo
        editorViewModel.redoStack = redo
        removeBackgroundViewModel.updateImage(state.editingBitmapPath, state.maskBitmapPath, state.cropRect, false)
        updateUndoRedoButtons()
    }
}
