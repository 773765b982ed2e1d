/*
 * Applies a new editor UI model to the editor activity: it switches the visible tool layout,
 * pushes filter, crop or adjust state into the tool menus, refreshes the image and undo/redo
 * buttons, and rebuilds filter thumbnails. Each change is found by comparing the new state with
 * the activity's pendingState, which is overwritten at the end, so the order of the steps matters.
 */
package app.editor.navigation

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.common.SkyWizardViewModel
import app.editor.animation.ToolMenuAnimatorListener
import app.editor.animation.ToolMenuUpdateListener
import actions.BitmapHandler
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.photoeditor.EditorActivity
import ixvelio.app.remove.screen.photoeditor.crop.CropItem
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool

class ToolSelectionHandler(
    private val activity: EditorActivity
) {

    operator fun invoke(model: EditorUiModel?) {
        // A null model, or one without needUpdateUI set, is ignored entirely and leaves
        // pendingState untouched.
        if (model?.needUpdateUI != true) return
        val newToolState = model.editorState
        val tool = newToolState.tool
        var filterTool = EditorTool.FILTER
        // The layout changes only when the tool differs from the previous one; a null tool keeps
        // the current layout.
        if (tool != null && tool != activity.pendingState?.tool) {
            showToolLayout(tool)
        }
        // Branches on the view model's action state, not on the model's tool field.
        when (activity.viewModel.getActionState()) {
            EditorActionState.Tool.FILTER -> {
                activity.editorToolMenu.menuFilter
                    .applyFilterState(
                        (newToolState.state as? EditorActionState.FilterState)?.filterState
                    )
                // Reads the filter back from the menu after applying the state, and falls back to
                // FilterPresets.noneFilter when none is selected.
                val filter = activity.getBinding2().toolMenuView.menuFilter.getFilter() ?: FilterPresets.noneFilter
                activity.applyFilterItem(filter)
            }
            EditorActionState.Tool.CROP -> {
                val freeCrop = CropItem.Free.INSTANCE
                // Crop options show only when the state is a CropState; a null or any other state
                // hides them.
                if (newToolState.state as? EditorActionState.CropState == null) {
                    activity.snapPhotoEditorView.hideCropOptions()
                } else {
                    activity.snapPhotoEditorView.showCropOptions()
                }
                activity.editorToolMenu.menuCrop.setSelectedCrop(freeCrop)
            }
            EditorActionState.Tool.ADJUST -> {
                activity.editorToolMenu.menuAdjust.setAdjustState(
                    (newToolState.state as? EditorActionState.AdjustState)?.adjustState
                )
            }
            else -> Unit
        }
        activity.updateUndoRedoButtons()
        // When the URI has changed, the view loads it and the undo/redo buttons are refreshed a
        // second time.
        newToolState.uri?.takeIf { it != activity.pendingState?.uri }?.let { uri ->
            activity.snapPhotoEditorView.setImageUri(uri)
            activity.updateUndoRedoButtons()
        }

        if (newToolState.uri != activity.pendingState?.uri) {
            activity.snapPhotoEditorView.setImageBitmap(
                BitmapHandler.resizeBitmap(
                    activity.viewModel.originalBitmap,
                    activity.resources.displayMetrics.heightPixels
                )
            )
        }
        // Thumbnails are rebuilt only when the filter tool is active and the URI has changed; a
        // null resize result skips the launch.
        if (newToolState.tool == filterTool &&
            activity.pendingState?.uri != newToolState.uri
        ) {
            BitmapHandler.resizeBitmap(
                activity.viewModel.originalBitmap,
                activity.resources.getDimensionPixelSize(R.dimen.editor_filter_option_width)
            )?.let { previewBitmap ->
                activity.lifecycleScope.launch {
                    // Runs in the activity's lifecycleScope, so the work is cancelled when the
                    // activity is destroyed.
                    FilterThumbnailBuilder(activity, previewBitmap, null).s(Unit)
                }
            }
        }
        // Must stay last: every comparison above reads the previous state, and updating it earlier
        // would make each change look unchanged.
        activity.pendingState = newToolState
    }
    private fun showToolLayout(tool: EditorTool) {
        val isCropTool = tool == EditorTool.CROP
        val visibility = if (isCropTool) View.INVISIBLE else View.VISIBLE
        activity.getBinding2().apply {
            toolbar.tvSave.visibility = visibility
            toolbar.imgReload.visibility = visibility
            toolbar.back.visibility = visibility
            // The filter slider is hidden for every tool except filter; it is never shown here.
            if (tool != EditorTool.FILTER) {
                activity.setFilterSliderVisible(false)
            }
            viewAction.visibility = visibility
            cropNavigation.visibility =
                if (isCropTool) View.VISIBLE else View.GONE
            mainBottomNavigation.visibility =
                if (isCropTool) View.INVISIBLE else View.VISIBLE
            bottomNavigationDivider.visibility =
                if (isCropTool) View.GONE else View.VISIBLE
            mainBottomNavigation.setTool(tool)
        }
        activity.snapPhotoEditorView.setTool(tool)
        val afterAnimation = SetToolAction(activity, tool)
        val menu = activity.editorToolMenu
        // A height of zero or less means the menu has not been measured yet, so k() is called at
        // once without animating.
        if (menu.height <= 0) {
            afterAnimation.k()
        } else if (tool == EditorTool.CROP ||
            menu.getCurrentTool() == EditorTool.CROP
        ) {
            // Switching into or out of crop skips the animation, and reassigning layoutParams
            // applies the new height straight away.
            afterAnimation.k()
            menu.layoutParams = menu.layoutParams.apply {
                height = SkyWizardViewModel.menuHeight(tool, activity)
            }
        } else {
            val space = activity.getBinding2().space
            val nextMenuHeight = SkyWizardViewModel.menuHeight(tool, activity)
            ValueAnimator.ofInt(menu.height, nextMenuHeight).run {
                val afterRunnable = ActionWrapper(afterAnimation)
                // Start height plus spacer height, for example 300 + 40 = 340, passed to the
                // update listener together with the start height.
                val currentMenuHeight = menu.height + space.height
                val currentMinValue = menu.height
                addUpdateListener(
                    ToolMenuUpdateListener(
                        currentMinValue,
                        currentMenuHeight,
                        menu,
                        space
                    )
                )
                duration = 199
                // ActionWrapper wraps the follow-up action, and the listener gets the spacer's
                // height from before the animation.
                addListener(
                    ToolMenuAnimatorListener(
                        afterRunnable,
                        space,
                        space.height
                    )
                )
                start()
            }
        }
    }
}
