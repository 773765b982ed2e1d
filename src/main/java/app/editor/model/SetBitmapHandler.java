/*
 * Follows the same path as ResultBitmapHandler: a non-null bitmap goes to the view model's
 * removeBackgroundWithMaskAndSaveBitmapToGallery, and a null one is dropped with no save and no
 * error.
 */
package app.editor.model;

import android.graphics.Bitmap;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class SetBitmapHandler extends vi.k_2 implements ui.l_2 {
    public final RemoveBackgroundMainEditorFragment this$0;

    public SetBitmapHandler(RemoveBackgroundMainEditorFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        if (bitmap != null) {
            this.this$0.getEditorViewModel().removeBackgroundWithMaskAndSaveBitmapToGallery(bitmap);
        }
        return ii.l_2.a;
    }
}
