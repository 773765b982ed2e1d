package ixvelio.app.remove.screen.skywizard

import android.graphics.Bitmap
import ixvelio.app.remove.screen.removebg.editbackground.BackgroundCategory
import model.EditResult
import state.EditorStateHolder

/** The model with the named fields replaced, as Kotlin's data-class copy. */
fun SkyWizardUiModel.copy(
    editBitmap: Bitmap? = this.editBitmap,
    maskBitmap: Bitmap? = this.maskBitmap,
    backgrounds: List<BackgroundCategory.ImageBackgroundCategory>? = this.backgrounds,
    selectedTabIndex: Int = this.selectedTabIndex,
    selectedItemId: String? = this.selectedItemId,
    skyAlpha: Float = this.skyAlpha,
    averageColorAlpha: Float = this.averageColorAlpha,
    averageColor: Int? = this.averageColor,
    progressLoading: EditorStateHolder.ProgressState? = this.progressLoading,
    saveImageResult: EditResult? = this.saveImageResult,
    shouldShowSaveImagePopup: Boolean = this.shouldShowSaveImagePopup,
    hasError: Boolean = this.hasError,
): SkyWizardUiModel = SkyWizardUiModel(
    editBitmap, maskBitmap, backgrounds, selectedTabIndex, selectedItemId, skyAlpha, averageColorAlpha,
    averageColor, progressLoading, saveImageResult, shouldShowSaveImagePopup, hasError,
)
