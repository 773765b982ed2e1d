/*
 * Holds the outcome of a gallery save and whether a popup for it should be shown; the no-arg and
 * int constructors both give a model with no result and the flag off, and equality covers both
 * fields.
 */
package app.editor.navigation;

import model.EditResult;

import strings.ToStringHelper;

public final class SaveGalleryUiModel {
    public final EditResult saveImageResult;
    public final boolean shouldShowSaveImagePopup;

    public SaveGalleryUiModel() {
        this(0);
    }

    public SaveGalleryUiModel(EditResult editResult, boolean z) {
        this.saveImageResult = editResult;
        this.shouldShowSaveImagePopup = z;
    }

    /**
     * The int argument is never read; any value yields the empty model.
     */
    public SaveGalleryUiModel(int i) {
        this(null, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveGalleryUiModel)) {
            return false;
        }
        SaveGalleryUiModel saveGalleryUiModel = (SaveGalleryUiModel) obj;
        return vi.j_2.a(this.saveImageResult, saveGalleryUiModel.saveImageResult) && this.shouldShowSaveImagePopup == saveGalleryUiModel.shouldShowSaveImagePopup;
    }

    @Override
    public final int hashCode() {
        EditResult editResult = this.saveImageResult;
        // A null result hashes as 0; e.g. a null result with the flag set gives 0*31 + 1 = 1.
        return ((editResult == null ? 0 : editResult.hashCode()) * 31) + (this.shouldShowSaveImagePopup ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EditorSaveGalleryUiModel(saveImageResult=");
        sb.append(this.saveImageResult);
        sb.append(", shouldShowSaveImagePopup=");
        return ToStringHelper.finish(sb, this.shouldShowSaveImagePopup, ')');
    }
}
