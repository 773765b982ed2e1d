/*
 * Receives an exported bitmap and passes it to the editor view model's
 * removeBackgroundWithMaskAndSaveBitmapToGallery; a null bitmap is ignored and nothing is saved.
 */
package app.editor.model;

import android.graphics.Bitmap;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class ResultBitmapHandler extends vi.k_2 implements ui.l_2 {
    public final RemoveBackgroundMainEditorFragment fragment;

    public ResultBitmapHandler(RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment) {
        super(1);
        this.fragment = removeBackgroundMainEditorFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // Skipping null means a failed export ends quietly, with no error raised from here.
        if (bitmap != null) {
            this.fragment.getEditorViewModel().removeBackgroundWithMaskAndSaveBitmapToGallery(bitmap);
        }
        return ii.l_2.a;
    }
}
