/*
 * Takes an exported bitmap and, when it is non-null, hands a new CropActionJob holding the view
 * model and the bitmap to kotlinx.coroutines.h_2.g; a null bitmap does nothing.
 */
package app.editor.model;

import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.pb0;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class SaveBitmapHandler extends vi.k_2 implements ui.l_2 {
    public final RemoveBackgroundMainEditorFragment this$0;

    public SaveBitmapHandler(RemoveBackgroundMainEditorFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // A null bitmap from the export is dropped, so no crop job is created and nothing further
        // is reported.
        if (bitmap != null) {
            int i = RemoveBackgroundMainEditorFragment.COMPANION_MARKER;
            RemoveBackgroundEditorViewModel editorViewModel = this.this$0.getEditorViewModel();
            editorViewModel.getClass();
            kotlinx.coroutines.h_2.g(pb0.i(editorViewModel), null, 0, new CropActionJob(editorViewModel, bitmap, null), 3);
        }
        return ii.l_2.a;
    }
}
