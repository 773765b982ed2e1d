/*
 * Zero-argument callback that exports the current editor image to ResultBitmapHandler, which sends
 * a non-null bitmap to the view model so that the background is removed with the mask and the
 * result is saved to the gallery.
 */
package app.editor.model;

import app.layout.binding.EditorBinding2;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class RegisterBitmapListener extends vi.k_2 implements ui.a_2 {
    public final RemoveBackgroundMainEditorFragment fragment;

    public RegisterBitmapListener(RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment) {
        super(0);
        this.fragment = removeBackgroundMainEditorFragment;
    }

    @Override
    public final Object k() {
        RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.fragment;
        EditorBinding2 editorBinding2 = removeBackgroundMainEditorFragment.binding;
        vi.j_2.c(editorBinding2);
        ResultBitmapHandler resultBitmapHandler = new ResultBitmapHandler(removeBackgroundMainEditorFragment);
        // The binding is read at call time, so the callback must run while the fragment's view
        // still exists.
        editorBinding2.editorView.exportBitmap(resultBitmapHandler);
        return ii.l_2.a;
    }
}
