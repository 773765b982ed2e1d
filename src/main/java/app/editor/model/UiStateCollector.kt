/*
 * Applies each uiStateFlow value to the binding's editorView and doneButton; when
 * shouldShowSaveImagePopup is set it shows the saved-image popup, clears that state and raises
 * saved-image counters.
 */
package app.editor.model

import android.content.Context
import app.remove.base.BaseActivity
import com.google.android.gms.internal.ads.il0
import com.google.android.gms.internal.ads.r60
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment

suspend fun RemoveBackgroundMainEditorFragment.collectUiState() {
    getEditorViewModel().uiStateFlow.collectLatest { d ->
        d.editingBitmap?.let {
            // A null bitmap leaves the editor view's current image unchanged; the mask is handled
            // the same way.
            binding.editorView.setInitialImageBitmap(it)
        }
        d.maskBitmap?.let {
            binding.editorView.setMaskBitmap(it)
        }
        binding.editorView.setBrushMode(d.brushMode)
        binding.doneButton.isEnabled = d.editingBitmap != null
        if (d.shouldShowSaveImagePopup) {
            (activity as? BaseActivity)?.showSavedImagePopup(d.saveImageResult, null, null)
            // Copy keeps brushMode and sets the popup flag to false, so the popup is not shown
            // again on the next emission.
            getEditorViewModel().uiStateFlow.update { MainEditorUiModel.copy(it, null, null, null, null, null, it.brushMode, null, false, 0x7F) }
            val savedCount = il0.f(
                com.google.android.gms.internal.ads.il0.d(),
                "SAVED_REMOVE_BG_IMAGE_COUNT"
            )
            // Read, add one, write back under the same key: a stored 3 becomes 4.
            val newValue = savedCount + 1
            il0.d()
                .getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit()
                .putInt("SAVED_REMOVE_BG_IMAGE_COUNT", newValue)
                .apply()
            if (!r60.n((activity as? BaseActivity)?.isSampleImage)) {
                il0.l(il0.g() + 1)
            }
        }
    }
}
