package ixvelio.app.remove.screen.removebg.editbackground

import android.graphics.Bitmap
import app.layer.touch.ObjectInfo
import model.EditResult
import state.EditorStateHolder

/** The state's copy with named fields, as the screen's Kotlin code writes it. */
fun EditBackgroundUiModel.copy(
    editBitmap: Bitmap? = this.editBitmap,
    backgroundTypes: List<BackgroundCategory>? = this.backgroundTypes,
    selectedTabIndex: Int = this.selectedTabIndex,
    selectedItemId: Pair<BackgroundCategory?, String>? = this.selectedItemId,
    opacity: Float = this.opacity,
    blur: Float = this.blur,
    progressLoading: EditorStateHolder.ProgressState? = this.progressLoading,
    saveImageResult: EditResult? = this.saveImageResult,
    shouldShowSaveImagePopup: Boolean = this.shouldShowSaveImagePopup,
    objectInfo: ObjectInfo? = this.objectInfo,
): EditBackgroundUiModel = EditBackgroundUiModel(
    editBitmap, backgroundTypes, selectedTabIndex, selectedItemId, opacity, blur, progressLoading,
    saveImageResult, shouldShowSaveImagePopup, objectInfo
)
