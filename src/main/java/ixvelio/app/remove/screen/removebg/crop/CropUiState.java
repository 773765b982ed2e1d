package ixvelio.app.remove.screen.removebg.crop;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.Collections;
import java.util.List;

import state.EditorStateHolder;

/**
 * The crop screen's state: the ratios offered, the loading message (null when idle), and the
 * cropped image and mask with their files and the crop area, once the crop is done.
 */
public final class CropUiState {
    public final List<Ratio> ratios;
    public final EditorStateHolder.ProgressState loading;
    public final Bitmap image;
    public final String imagePath;
    public final Bitmap mask;
    public final String maskPath;
    public final Rect cropArea;

    /** The empty state; the int is ignored. */
    public CropUiState(int unused) {
        this(Collections.<Ratio>emptyList(), null, null, null, null, null, null);
    }

    public CropUiState(List<Ratio> ratios, EditorStateHolder.ProgressState loading, Bitmap image, String imagePath,
            Bitmap mask, String maskPath, Rect cropArea) {
        this.ratios = ratios;
        this.loading = loading;
        this.image = image;
        this.imagePath = imagePath;
        this.mask = mask;
        this.maskPath = maskPath;
        this.cropArea = cropArea;
    }

    /** A copy with the given fields; a set mask bit (0x01 ratios ... 0x40 cropArea) keeps the current one. */
    public static CropUiState copy$default(CropUiState state, List<Ratio> ratios, EditorStateHolder.ProgressState loading,
            Bitmap image, String imagePath, Bitmap mask, String maskPath, Rect cropArea, int keep) {
        return new CropUiState(
                (keep & 0x01) != 0 ? state.ratios : ratios,
                (keep & 0x02) != 0 ? state.loading : loading,
                (keep & 0x04) != 0 ? state.image : image,
                (keep & 0x08) != 0 ? state.imagePath : imagePath,
                (keep & 0x10) != 0 ? state.mask : mask,
                (keep & 0x20) != 0 ? state.maskPath : maskPath,
                (keep & 0x40) != 0 ? state.cropArea : cropArea);
    }
}
