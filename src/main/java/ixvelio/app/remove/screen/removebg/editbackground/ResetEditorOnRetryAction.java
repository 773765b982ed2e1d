/*
 * Callback whose k saves the image to the gallery through the EditBackgroundFragment's view model,
 * the same work that ResetEditorAction and ResetEditorOnDismissAction do.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

public final class ResetEditorOnRetryAction extends vi.k_2 implements ui.a_2 {
    public final EditBackgroundFragment fragment;

    public ResetEditorOnRetryAction(EditBackgroundFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object k() {
        int companion = EditBackgroundFragment.COMPANION;
        this.fragment.getViewModel().saveImageToGallery();
        return ii.l_2.a;
    }
}
