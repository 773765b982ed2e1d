/*
 * Holds the four views the anime result screen touches: the compare, redo and undo buttons and the
 * zoomable image. No root field is kept, so the root has to be tracked elsewhere.
 */
package app.layout.binding;

import android.widget.ImageButton;
import com.otaliastudios.zoom.ZoomImageView;

/** Views of fragment_anime_image_result that AnimeResultFragment uses. */
public final class ResultBinding {
    public final ImageButton btnCompare;
    public final ImageButton btnRedo;
    public final ImageButton btnUndo;
    public final ZoomImageView vSnapPad;

    public ResultBinding(ImageButton btnCompare, ImageButton btnRedo, ImageButton btnUndo, ZoomImageView vSnapPad) {
        this.btnCompare = btnCompare;
        this.btnRedo = btnRedo;
        this.btnUndo = btnUndo;
        this.vSnapPad = vSnapPad;
    }
}
