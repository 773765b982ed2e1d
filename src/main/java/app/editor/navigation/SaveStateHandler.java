/*
 * Reacts to each SaveGalleryUiModel for the editor: when the popup flag is set, it shows the
 * saved-image popup with the result, calls il0.l with il0.g() plus one unless r60.n holds for
 * isSampleImage, and writes the model back with the flag cleared, so a later pass over the same
 * model skips the popup.
 */
package app.editor.navigation;

import com.google.android.gms.internal.ads.il0;
import com.google.android.gms.internal.ads.r60;

import kotlinx.coroutines.flow.MutableStateFlow;

import ixvelio.app.remove.screen.photoeditor.EditorActivity;

public final class SaveStateHandler extends vi.k_2 implements ui.l_2 {
    public final EditorActivity activity;

    public SaveStateHandler(EditorActivity editorActivity) {
        super(1);
        this.activity = editorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        SaveGalleryUiModel saveGalleryUiModel = (SaveGalleryUiModel) obj;
        vi.j_2.f(saveGalleryUiModel, "it");
        EditorActivity editorActivity = this.activity;
        editorActivity.getClass();
        if (saveGalleryUiModel.shouldShowSaveImagePopup) {
            editorActivity.showSavedImagePopup(saveGalleryUiModel.saveImageResult, null, null);
            if (!r60.n(editorActivity.isSampleImage)) {
                il0.l(il0.g() + 1);
            }
            // Reset the popup flag, keeping the current save result
            MutableStateFlow mutableStateFlow = editorActivity.getViewModel().saveGalleryState;
            // Retries until compareAndSet succeeds; the new model is built from the value just
            // read, so it keeps whatever result is stored at that moment rather than the one
            // passed in.
            while (true) {
                Object value = mutableStateFlow.getValue();
                SaveGalleryUiModel saveGalleryUiModel2 = (SaveGalleryUiModel) value;
                if (mutableStateFlow.compareAndSet(value, new SaveGalleryUiModel(saveGalleryUiModel2.saveImageResult, false))) {
                    break;
                }
            }
        }
        return ii.l_2.a;
    }
}
