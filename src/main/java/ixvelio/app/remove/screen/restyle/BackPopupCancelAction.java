package ixvelio.app.remove.screen.restyle;

import com.google.android.gms.internal.ads.lf0;

/**
 * Action to execute when the user cancels the "Back" popup.
 */
public final class BackPopupCancelAction extends vi.k_2 implements ui.a_2 {
    /**
     * Shared instance that holds no state, so one object serves every back popup.
     */
    public static final BackPopupCancelAction INSTANCE = new BackPopupCancelAction();

    public BackPopupCancelAction() {
        super(0);
    }

    @Override
    public final Object k() {
        new lf0("POPUP_BACK_CLICK_CANCEL", null).j();
        return ii.l_2.a;
    }
}
