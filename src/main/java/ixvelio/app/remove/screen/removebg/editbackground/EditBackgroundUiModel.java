/*
 * Immutable state for the edit-background screen. It holds the edited bitmap, the background
 * categories and the chosen item, the open tab, opacity, blur, progress, the save outcome and the
 * selected layer object. Changes build a new instance with copy$default, whose bit mask chooses
 * which fields come from the old model, and writers such as CategoryTabListener swap the result
 * into a state flow with compareAndSet. equals and hashCode cover all ten fields, so a change to
 * any field gives an unequal value.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.graphics.Bitmap;

import java.util.List;

import app.layer.touch.ObjectInfo;
import state.EditorStateHolder;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import model.EditResult;

public final class EditBackgroundUiModel {
    public final Bitmap editBitmap;
    public final List<BackgroundCategory> backgroundTypes;
    public final int selectedTabIndex;
    public final Pair<BackgroundCategory, String> selectedItemId;
    public final float opacity;
    public final float blur;
    public final EditorStateHolder.ProgressState progressLoading;
    public final EditResult saveImageResult;
    public final boolean shouldShowSaveImagePopup;
    public final ObjectInfo objectInfo;

    public EditBackgroundUiModel() {
        this(0);
    }

    public EditBackgroundUiModel(int defaults) {
        // Defaults: no bitmap, categories, item, progress, result or object; tab 0, opacity 100,
        // blur 1, and the popup hidden.
        this(null, null, 0, null, 100.0f, 1.0f, null, null, false, null);
    }

    public EditBackgroundUiModel(Bitmap editBitmap, List<? extends BackgroundCategory> backgroundTypes, int selectedTabIndex,
            Pair<? extends BackgroundCategory, String> selectedItemId, float opacity, float blur,
            EditorStateHolder.ProgressState progressLoading, EditResult saveImageResult, boolean shouldShowSaveImagePopup,
            ObjectInfo objectInfo) {
        this.editBitmap = editBitmap;
        // The casts change only the static generic type. The given list and pair are stored as
        // they are, not copied.
        this.backgroundTypes = (List<BackgroundCategory>) backgroundTypes;
        this.selectedTabIndex = selectedTabIndex;
        this.selectedItemId = (Pair<BackgroundCategory, String>) selectedItemId;
        this.opacity = opacity;
        this.blur = blur;
        this.progressLoading = progressLoading;
        this.saveImageResult = saveImageResult;
        this.shouldShowSaveImagePopup = shouldShowSaveImagePopup;
        this.objectInfo = objectInfo;
    }

    /** copy$default under the name the screen's Java handlers call it by. */
    public static EditBackgroundUiModel copy(EditBackgroundUiModel editBackgroundUiModel, Bitmap bitmap, List list, int i10,
            Pair pair, float f7, float f10, EditorStateHolder.ProgressState progressState, EditResult editResult, boolean z6,
            ObjectInfo objectInfo, int mask) {
        return copy$default(editBackgroundUiModel, bitmap, list, i10, pair, f7, f10, progressState, editResult, z6, objectInfo,
                mask);
    }

    /**
     * Each set bit keeps the old model's field and ignores the matching argument: 1 bitmap, 2
     * categories, 4 tab, 8 item, 0x10 opacity, 0x20 blur, 0x40 progress, 0x80 save result, 0x100
     * popup flag, 0x200 object. For example, mask 1019 keeps everything except the tab, which
     * takes the passed value.
     */
    public static EditBackgroundUiModel copy$default(EditBackgroundUiModel editBackgroundUiModel, Bitmap bitmap, List list, int i10,
            Pair pair, float f7, float f10, EditorStateHolder.ProgressState progressState, EditResult editResult, boolean z6,
            ObjectInfo objectInfo, int mask) {
        Bitmap editBitmap = (mask & 1) != 0 ? editBackgroundUiModel.editBitmap : bitmap;
        List backgroundTypes = (mask & 2) != 0 ? editBackgroundUiModel.backgroundTypes : list;
        int selectedTabIndex = (mask & 4) != 0 ? editBackgroundUiModel.selectedTabIndex : i10;
        Pair selectedItemId = (mask & 8) != 0 ? editBackgroundUiModel.selectedItemId : pair;
        float opacity = (mask & 0x10) != 0 ? editBackgroundUiModel.opacity : f7;
        float blur = (mask & 0x20) != 0 ? editBackgroundUiModel.blur : f10;
        EditorStateHolder.ProgressState progressLoading = (mask & 0x40) != 0 ? editBackgroundUiModel.progressLoading : progressState;
        EditResult saveImageResult = (mask & 0x80) != 0 ? editBackgroundUiModel.saveImageResult : editResult;
        boolean shouldShowSaveImagePopup = (mask & 0x100) != 0 ? editBackgroundUiModel.shouldShowSaveImagePopup : z6;
        ObjectInfo objectInfo2 = (mask & 0x200) != 0 ? editBackgroundUiModel.objectInfo : objectInfo;
        // Dereferences the source model, so a null source throws even when mask is 0 and no field
        // was read from it.
        editBackgroundUiModel.getClass();
        return new EditBackgroundUiModel(editBitmap, backgroundTypes, selectedTabIndex, selectedItemId, opacity, blur,
                progressLoading, saveImageResult, shouldShowSaveImagePopup, objectInfo2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditBackgroundUiModel)) {
            return false;
        }
        EditBackgroundUiModel editBackgroundUiModel = (EditBackgroundUiModel) other;
        if (!Intrinsics.areEqual(this.editBitmap, editBackgroundUiModel.editBitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundTypes, editBackgroundUiModel.backgroundTypes)) {
            return false;
        }
        if (this.selectedTabIndex != editBackgroundUiModel.selectedTabIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedItemId, editBackgroundUiModel.selectedItemId)) {
            return false;
        }
        // Float.compare rather than != means NaN equals NaN, while 0.0f and -0.0f count as
        // different.
        if (Float.compare(this.opacity, editBackgroundUiModel.opacity) != 0) {
            return false;
        }
        if (Float.compare(this.blur, editBackgroundUiModel.blur) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressLoading, editBackgroundUiModel.progressLoading)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saveImageResult, editBackgroundUiModel.saveImageResult)) {
            return false;
        }
        if (this.shouldShowSaveImagePopup != editBackgroundUiModel.shouldShowSaveImagePopup) {
            return false;
        }
        if (!Intrinsics.areEqual(this.objectInfo, editBackgroundUiModel.objectInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Bitmap bitmap = this.editBitmap;
        // Each field's hash is added to a running total, which is multiplied by 31 before the next
        // field; null fields add 0.
        int bitmapHash = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        List<BackgroundCategory> list = this.backgroundTypes;
        int typesHash = (bitmapHash + (list == null ? 0 : list.hashCode())) * 31;
        int tabHash = b6.k_2.a(this.selectedTabIndex, typesHash, 31);
        Pair<BackgroundCategory, String> pair = this.selectedItemId;
        int itemHash = (tabHash + (pair == null ? 0 : pair.hashCode())) * 31;
        int opacityHash = cf.c_2.b(this.opacity, itemHash, 31);
        int blurHash = cf.c_2.b(this.blur, opacityHash, 31);
        EditorStateHolder.ProgressState progressState = this.progressLoading;
        int progressHash = (blurHash + (progressState == null ? 0 : progressState.hashCode())) * 31;
        EditResult editResult = this.saveImageResult;
        int resultHash = (progressHash + (editResult == null ? 0 : editResult.hashCode())) * 31;
        int popupFlag = this.shouldShowSaveImagePopup ? 1 : 0;
        // popupFlag is already 0 or 1, so the popup flag adds exactly 0 or 1 before the last
        // multiply.
        int popupHash = (resultHash + (popupFlag != 0 ? 1 : popupFlag)) * 31;
        ObjectInfo objectInfo = this.objectInfo;
        return popupHash + (objectInfo != null ? objectInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EditBackgroundUiModel(editBitmap=" + this.editBitmap + ", backgroundTypes=" + this.backgroundTypes + ", selectedTabIndex=" + this.selectedTabIndex + ", selectedItemId=" + this.selectedItemId + ", opacity=" + this.opacity + ", blur=" + this.blur + ", progressLoading=" + this.progressLoading + ", saveImageResult=" + this.saveImageResult + ", shouldShowSaveImagePopup=" + this.shouldShowSaveImagePopup + ", objectInfo=" + this.objectInfo + ")";
    }
}
