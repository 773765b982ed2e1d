/*
 * Callback whose k asks RestyleActivity's view model to save the image. ShowSaveAdAction passes it
 * to an ON_SAVE interstitial.
 */
package ixvelio.app.remove.screen.restyle;

public final class RetryRestyleAction extends vi.k_2 implements ui.a_2 {
    public final RestyleActivity activity;

    public RetryRestyleAction(RestyleActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object k() {
        activity.getViewModel().saveImage();
        return ii.l_2.a;
    }
}
