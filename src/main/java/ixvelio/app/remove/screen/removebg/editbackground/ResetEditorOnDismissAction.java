/*
 * Callback whose k saves the image to the gallery through the EditBackgroundFragment's view model.
 * EditBackgroundListener.onCancel passes it first to AdsService.showRewardedAdOn on the ON_SAVE
 * position.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

public final class ResetEditorOnDismissAction extends vi.k_2 implements ui.a_2 {
    public final EditBackgroundFragment fragment;

    public ResetEditorOnDismissAction(EditBackgroundFragment fragment) {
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
