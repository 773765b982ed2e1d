/*
 * When given a non-null bitmap, hands a new GenerateEditBackgroundBitmapJob holding the editor
 * view model and that bitmap to kotlinx.coroutines.h_2.g; a null bitmap starts nothing. It has the
 * same shape as SaveBitmapHandler and differs only in the job it creates.
 */
package app.editor.model;

import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.pb0;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class SubmitBitmapHandler extends vi.k_2 implements ui.l_2 {
    public final RemoveBackgroundMainEditorFragment this$0;

    public SubmitBitmapHandler(RemoveBackgroundMainEditorFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        if (bitmap != null) {
            int i = RemoveBackgroundMainEditorFragment.COMPANION_MARKER;
            RemoveBackgroundEditorViewModel editorViewModel = this.this$0.getEditorViewModel();
            editorViewModel.getClass();
            kotlinx.coroutines.h_2.g(pb0.i(editorViewModel), null, 0, new GenerateEditBackgroundBitmapJob(editorViewModel, bitmap, null), 3);
        }
        return ii.l_2.a;
    }
}
