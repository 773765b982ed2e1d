/*
 * Immutable snapshot of the restoration screen: source and result image paths and ids, progress,
 * error and save outcome, two saved-message flags, the selected tab and three video locations.
 * copy$default builds modified copies for state updates, and getDisplayVideoPath picks which video
 * location to show. equals and hashCode go over every field, so state holders can detect changes
 * by value.
 */
package app.restoration;


import checks.EnumChecks;

import model.EditResult;

import state.EditorStateHolder;

import kotlin.jvm.internal.Intrinsics;


public final class RestorationUiModel {
    /**
     * Path of the photo being restored; the fragment shows it as the slider's before image.
     */
    public final String editBitmapFilePath;
    public final String imageId;
    /**
     * Path of the restored result; a non-empty value is what the gallery save reads and what the
     * fragment shows as the after image.
     */
    public final String outputFilePath;
    public final String outputImageId;
    public final EditorStateHolder.ProgressState progressLoading;
    public final boolean hasError;
    /**
     * Outcome of the gallery save; while it is non-null, SaveImageToGalleryCoroutine does not save
     * again.
     */
    public final EditResult saveImageResult;
    public final boolean showImageSavedMessage;
    public final boolean showVideoSavedMessage;
    /**
     * Goes through EnumChecks.checkNotNull on every construction and copy; the default state sets
     * it to 1.
     */
    public final int tab;
    /**
     * Read by ShareVideoAction, which sends it as is, and by getDisplayVideoPath, which prefers it
     * when non-empty.
     */
    public final String videoGalleryPath;
    public final String videoInternalStoragePath;
    public final String videoUrl;

    // Each set bit of the mask keeps the current value of the matching field.
    public static RestorationUiModel copy$default(RestorationUiModel restorationUiModel, String str, String str2, String str3, String str4, EditorStateHolder.ProgressState progressState, boolean z, EditResult editResult, boolean z2, boolean z3, String str5, String str6, String str7, int i, int i2) {
        // Mask bits follow constructor order from 1 to 4096: bit 4 is outputImageId and bit 8
        // outputFilePath, matching the constructor's third and fourth parameters rather than field
        // declaration order. Example: mask 7999 clears only bits 64 and 128, so the copy takes the
        // given saveImageResult and showImageSavedMessage and keeps everything else.
        String str8 = (i2 & 1) != 0 ? restorationUiModel.editBitmapFilePath : str;
        String str9 = (i2 & 2) != 0 ? restorationUiModel.imageId : str2;
        String str10 = (i2 & 4) != 0 ? restorationUiModel.outputImageId : str3;
        String str11 = (i2 & 8) != 0 ? restorationUiModel.outputFilePath : str4;
        EditorStateHolder.ProgressState progressState2 = (i2 & 16) != 0 ? restorationUiModel.progressLoading : progressState;
        boolean z4 = (i2 & 32) != 0 ? restorationUiModel.hasError : z;
        EditResult editResult2 = (i2 & 64) != 0 ? restorationUiModel.saveImageResult : editResult;
        boolean z5 = (i2 & 128) != 0 ? restorationUiModel.showImageSavedMessage : z2;
        boolean z6 = (i2 & 256) != 0 ? restorationUiModel.showVideoSavedMessage : z3;
        String str12 = (i2 & 512) != 0 ? restorationUiModel.videoUrl : str5;
        String str13 = (i2 & 1024) != 0 ? restorationUiModel.videoGalleryPath : str6;
        String str14 = (i2 & 2048) != 0 ? restorationUiModel.videoInternalStoragePath : str7;
        // Here the int argument is the tab value and the int after it is the mask; bit 4096
        // replaces the passed tab with the current one.
        if ((i2 & 4096) != 0) {
            i = restorationUiModel.tab;
        }
        EnumChecks.checkNotNull(i, "tab");
        return new RestorationUiModel(str8, str9, str10, str11, progressState2, z4, editResult2, z5, z6, str12, str13, str14, i);
    }

    /**
     * Picks the first usable location: a non-empty gallery path, then a non-empty internal storage
     * path, then videoUrl, else the empty string. Example: an empty gallery path and internal path
     * /v.mp4 give /v.mp4; all three null give the empty string.
     */
    public final String getDisplayVideoPath() {
        String galleryPath = this.videoGalleryPath;
        if (galleryPath != null) {
            // An empty gallery path is treated like null, so it falls through to the internal
            // path.
            if (galleryPath.length() <= 0) {
                galleryPath = null;
            }
            if (galleryPath != null) {
                return galleryPath;
            }
        }
        String internalPath = this.videoInternalStoragePath;
        String path = null;
        if (internalPath != null && internalPath.length() > 0) {
            path = internalPath;
        }
        if (path == null) {
            // Unlike the two paths, videoUrl is returned even when empty; only null falls back to
            // the empty string.
            path = this.videoUrl;
            if (path == null) {
                path = "";
            }
        }
        return path;
    }

    /**
     * Parameter order differs from field declaration order: the third is outputImageId and the
     * fourth outputFilePath, and videoUrl comes before the gallery and internal paths. Callers and
     * copy$default must keep this order.
     */
    public RestorationUiModel(String str, String str2, String str3, String str4, EditorStateHolder.ProgressState progressState, boolean z, EditResult editResult, boolean z2, boolean z3, String str5, String str6, String str7, int i) {
        EnumChecks.checkNotNull(i, "tab");
        this.editBitmapFilePath = str;
        this.imageId = str2;
        this.outputImageId = str3;
        this.outputFilePath = str4;
        this.progressLoading = progressState;
        this.hasError = z;
        this.saveImageResult = editResult;
        this.showImageSavedMessage = z2;
        this.showVideoSavedMessage = z3;
        this.videoUrl = str5;
        this.videoGalleryPath = str6;
        this.videoInternalStoragePath = str7;
        this.tab = i;
    }

    public RestorationUiModel(int i) {
        // Every field starts null or false, with tab at 1.
        this(null, null, null, null, null, false, null, false, false, null, null, null, 1);
    }

    public RestorationUiModel() {
        this(0);
    }

    @Override
    public final String toString() {
        return "RestorationUiModel(editBitmapFilePath=" + this.editBitmapFilePath + ", imageId=" + this.imageId + ", outputImageId=" + this.outputImageId + ", outputFilePath=" + this.outputFilePath + ", progressLoading=" + this.progressLoading + ", hasError=" + this.hasError + ", saveImageResult=" + this.saveImageResult + ", showImageSavedMessage=" + this.showImageSavedMessage + ", showVideoSavedMessage=" + this.showVideoSavedMessage + ", videoUrl=" + this.videoUrl + ", videoGalleryPath=" + this.videoGalleryPath + ", videoInternalStoragePath=" + this.videoInternalStoragePath + ", tab=" + this.tab + ")";
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Each field adds to the running total, which is then multiplied by 31, in constructor
        // order. Null counts as 0 and booleans count as 1 or 0. tab is added last through
        // its own hash without a further multiply. Int overflow simply wraps.
        int result = (this.editBitmapFilePath == null ? 0 : this.editBitmapFilePath.hashCode()) * 31;
        result = (result + (this.imageId == null ? 0 : this.imageId.hashCode())) * 31;
        result = (result + (this.outputImageId == null ? 0 : this.outputImageId.hashCode())) * 31;
        result = (result + (this.outputFilePath == null ? 0 : this.outputFilePath.hashCode())) * 31;
        result = (result + (this.progressLoading == null ? 0 : this.progressLoading.hashCode())) * 31;
        result = (result + (this.hasError ? 1 : 0)) * 31;
        result = (result + (this.saveImageResult == null ? 0 : this.saveImageResult.hashCode())) * 31;
        result = (result + (this.showImageSavedMessage ? 1 : 0)) * 31;
        result = (result + (this.showVideoSavedMessage ? 1 : 0)) * 31;
        result = (result + (this.videoUrl == null ? 0 : this.videoUrl.hashCode())) * 31;
        result = (result + (this.videoGalleryPath == null ? 0 : this.videoGalleryPath.hashCode())) * 31;
        result = (result + (this.videoInternalStoragePath != null ? this.videoInternalStoragePath.hashCode() : i)) * 31;
        return Integer.hashCode(this.tab) + result;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once; otherwise fields are compared in constructor
        // order, stopping at the first difference, with Intrinsics.areEqual treating two nulls as
        // equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestorationUiModel)) {
            return false;
        }
        RestorationUiModel restorationUiModel = (RestorationUiModel) obj;
        if (!Intrinsics.areEqual(this.editBitmapFilePath, restorationUiModel.editBitmapFilePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageId, restorationUiModel.imageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputImageId, restorationUiModel.outputImageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputFilePath, restorationUiModel.outputFilePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressLoading, restorationUiModel.progressLoading)) {
            return false;
        }
        if (this.hasError != restorationUiModel.hasError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saveImageResult, restorationUiModel.saveImageResult)) {
            return false;
        }
        if (this.showImageSavedMessage != restorationUiModel.showImageSavedMessage) {
            return false;
        }
        if (this.showVideoSavedMessage != restorationUiModel.showVideoSavedMessage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoUrl, restorationUiModel.videoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoGalleryPath, restorationUiModel.videoGalleryPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoInternalStoragePath, restorationUiModel.videoInternalStoragePath)) {
            return false;
        }
        return this.tab == restorationUiModel.tab;
    }
}
