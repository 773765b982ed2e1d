/*
 * Collects the crop screen's root, back and done buttons, the cropper view and the shapes list
 * into final fields. The caller fills them once and passes the holder around.
 */
package app.layout.binding;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.canhub.cropper.CropImageView;
import com.google.android.material.button.MaterialButton;

/** Views of fragment_crop that the crop screen uses (it looks them up itself). */
public final class CropBinding {
    public final ConstraintLayout root;
    public final ImageButton back;
    public final CropImageView cropImageView;
    public final MaterialButton done;
    public final EpoxyRecyclerView rvShapes;

    /**
     * Arguments are stored in order with no null check, so a view missing from the layout stays
     * null.
     */
    public CropBinding(ConstraintLayout root, ImageButton back, CropImageView cropImageView, MaterialButton done,
            EpoxyRecyclerView rvShapes) {
        this.root = root;
        this.back = back;
        this.cropImageView = cropImageView;
        this.done = done;
        this.rvShapes = rvShapes;
    }
}
