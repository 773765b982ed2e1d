package app.editor.model;

import android.graphics.Bitmap;
import android.graphics.Rect;

import app.remove.editor.ToStringHelper;

import model.EditResult;

import vi.Intrinsics;

/**
 * UI state of the main editor: the editing and mask bitmaps, the crop rectangle,
 * the bitmap file paths, the brush mode and the result of saving the image.
 */
public final class MainEditorUiModel {
    public final Bitmap editingBitmap;
    public final Bitmap maskBitmap;
    public final Rect cropRect;
    public final String editingBitmapPath;
    public final String maskBitmapPath;
    public final BrushMode brushMode;
    public final EditResult saveImageResult;
    public final boolean shouldShowSaveImagePopup;

    /**
     * Empty state: bitmaps, crop rect, paths and save result are null, brush mode is ERASE, and
     * the popup flag is false.
     */
    public MainEditorUiModel() {
        this(0);
    }

    /**
     * The int argument is ignored, so every call gives the same empty state.
     */
    public MainEditorUiModel(int i) {
        this(
                null,
                null,
                null,
                null,
                null,
                BrushMode.ERASE,
                null,
                false
        );
    }

    public MainEditorUiModel(
            Bitmap editingBitmap,
            Bitmap maskBitmap,
            Rect cropRect,
            String editingBitmapPath,
            String maskBitmapPath,
            BrushMode brushMode,
            EditResult saveImageResult,
            boolean shouldShowSaveImagePopup
    ) {
        // brushMode is the only field rejected when null.
        Intrinsics.checkNotNullParameter(brushMode, "brushMode");
        this.editingBitmap = editingBitmap;
        this.maskBitmap = maskBitmap;
        this.cropRect = cropRect;
        this.editingBitmapPath = editingBitmapPath;
        this.maskBitmapPath = maskBitmapPath;
        this.brushMode = brushMode;
        this.saveImageResult = saveImageResult;
        this.shouldShowSaveImagePopup = shouldShowSaveImagePopup;
    }

    // Mimic Kotlin data class copy
    public static MainEditorUiModel copy(
            MainEditorUiModel model,
            Bitmap editingBitmap,
            Bitmap maskBitmap,
            Rect cropRect,
            String editingBitmapPath,
            String maskBitmapPath,
            BrushMode brushMode,
            EditResult saveImageResult,
            boolean shouldShowSaveImagePopup,
            int mask // a set bit keeps the model's current value of that field
    ) {
        // Mask bits follow parameter order, from 0x01 for editingBitmap to 0x80 for
        // shouldShowSaveImagePopup. For example, mask 0xDF keeps every current field except
        // brushMode, so only the passed brushMode applies. Mask 0 uses every passed argument.
        return new MainEditorUiModel(
                (mask & 0x01) != 0 ? model.editingBitmap : editingBitmap,
                (mask & 0x02) != 0 ? model.maskBitmap : maskBitmap,
                (mask & 0x04) != 0 ? model.cropRect : cropRect,
                (mask & 0x08) != 0 ? model.editingBitmapPath : editingBitmapPath,
                (mask & 0x10) != 0 ? model.maskBitmapPath : maskBitmapPath,
                (mask & 0x20) != 0 ? model.brushMode : brushMode,
                (mask & 0x40) != 0 ? model.saveImageResult : saveImageResult,
                (mask & 0x80) != 0 ? model.shouldShowSaveImagePopup : shouldShowSaveImagePopup
        );
    }

    /** copy under the name Kotlin gives a data class's copy with defaults; mask as in copy. */
    public static MainEditorUiModel copy$default(MainEditorUiModel model, Bitmap editingBitmap, Bitmap maskBitmap,
            Rect cropRect, String editingBitmapPath, String maskBitmapPath, BrushMode brushMode,
            EditResult saveImageResult, boolean shouldShowSaveImagePopup, int mask) {
        return copy(model, editingBitmap, maskBitmap, cropRect, editingBitmapPath, maskBitmapPath, brushMode,
                saveImageResult, shouldShowSaveImagePopup, mask);
    }

    // Null-safe equality
    private static <T> boolean equalsHelper(T a, T b) {
        if (a == null) return b == null;
        return a.equals(b);
    }

    // equals / hashCode / toString to imitate data class behavior

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MainEditorUiModel)) return false;
        MainEditorUiModel that = (MainEditorUiModel) o;

        if (!equalsHelper(editingBitmap, that.editingBitmap)) return false;
        if (!equalsHelper(maskBitmap, that.maskBitmap)) return false;
        if (!equalsHelper(cropRect, that.cropRect)) return false;
        if (!equalsHelper(editingBitmapPath, that.editingBitmapPath)) return false;
        if (!equalsHelper(maskBitmapPath, that.maskBitmapPath)) return false;
        if (brushMode != that.brushMode) return false;
        if (!equalsHelper(saveImageResult, that.saveImageResult)) return false;
        return shouldShowSaveImagePopup == that.shouldShowSaveImagePopup;
    }

    @Override
    public int hashCode() {
        int result = (editingBitmap == null) ? 0 : editingBitmap.hashCode();
        result = 31 * result + ((maskBitmap == null) ? 0 : maskBitmap.hashCode());
        result = 31 * result + ((cropRect == null) ? 0 : cropRect.hashCode());
        result = 31 * result + ((editingBitmapPath == null) ? 0 : editingBitmapPath.hashCode());
        result = 31 * result + ((maskBitmapPath == null) ? 0 : maskBitmapPath.hashCode());
        // No null guard is needed because the constructor rejects a null brushMode.
        result = 31 * result + brushMode.hashCode();
        result = 31 * result + ((saveImageResult == null) ? 0 : saveImageResult.hashCode());
        // true contributes 1 and false contributes 0.
        result = 31 * result + (shouldShowSaveImagePopup ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The last field and the closing parenthesis are handed to ToStringHelper.finish instead
        // of being appended here.
        return ToStringHelper.finish(new StringBuilder("MainEditorUiModel(editingBitmap=").append(editingBitmap)
                .append(", maskBitmap=").append(maskBitmap)
                .append(", cropRect=").append(cropRect)
                .append(", editingBitmapPath=").append(editingBitmapPath)
                .append(", maskBitmapPath=").append(maskBitmapPath)
                .append(", brushMode=").append(brushMode)
                .append(", saveImageResult=").append(saveImageResult)
                .append(", shouldShowSaveImagePopup="), shouldShowSaveImagePopup, ')');
    }
}
