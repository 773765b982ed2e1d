/*
 * Callback whose k asks the EditBackgroundFragment's view model to save the image to the gallery.
 * EditBackgroundListener.onCancel hands it to AdsService.showInterstitialAd for the ON_SAVE
 * position.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

public final class ResetEditorAction extends vi.k_2 implements ui.a_2 {
    public final EditBackgroundFragment fragment;

    public ResetEditorAction(EditBackgroundFragment fragment) {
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
