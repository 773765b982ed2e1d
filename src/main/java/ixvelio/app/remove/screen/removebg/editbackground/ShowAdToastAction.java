/*
 * Shows a warning toast built from the fragment's toast_not_watch_ads string and shown on the
 * fragment's host activity. EditBackgroundListener.onCancel passes it to
 * AdsService.showRewardedAdOn as the second of its three callbacks.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import app.remove.listeners.ToastConfig;
import com.google.android.gms.internal.ads.lf0;

public final class ShowAdToastAction extends vi.k_2 implements ui.a_2 {
    public final EditBackgroundFragment fragment;

    public ShowAdToastAction(EditBackgroundFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object k() {
        ToastConfig.Builder builder = new ToastConfig.Builder();
        // The toast uses type 2 and the warning icon, and carries one named event each for launch,
        // auto-dismiss and tap-close.
        builder.type = 2;
        androidx.fragment.app.o_2 activity = this.fragment;
        String string = activity.v(ixvelio.app.remove.R.string.toast_not_watch_ads);
        vi.j_2.e(string, "getString(R.string.toast_not_watch_ads)");
        builder.message = string;
        builder.iconRes = ixvelio.app.remove.R.drawable.ic_warning;
        builder.launchEvent = new lf0("TOAST_WATCH_ENTIRED_AD_LAUNCH");
        builder.autoDismissEvent = new lf0("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS");
        builder.tapCloseEvent = new lf0("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE");
        ToastConfig config = new ToastConfig(builder);
        config.show(activity.Z(), null);
        return ii.l_2.a;
    }
}
