/*
 * Callback that shows a warning toast with the toast_not_watch_ads string on the bound activity.
 * Each invocation fills a fresh ToastConfig.Builder with a type, the localized message, the
 * warning icon and three event objects for launch, auto-dismiss and tap-close. It then builds the
 * config and shows it.
 */
package app.restoration;

import com.google.android.gms.internal.ads.lf0;

import app.remove.listeners.ToastConfig;

import kotlin.Unit;

import functions.NullaryFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.restore.RestorationActivity;

public final class ShowWatchAdToastAction extends Lambda implements NullaryFunction {
    public final RestorationActivity activity;

    public ShowWatchAdToastAction(RestorationActivity restorationActivity) {
        super(0);
        this.activity = restorationActivity;
    }

    @Override
    public final Object invoke() {
        ToastConfig.Builder builder = new ToastConfig.Builder();
        builder.type = 2;
        RestorationActivity restorationActivity = this.activity;
        String string = restorationActivity.getString(ixvelio.app.remove.R.string.toast_not_watch_ads);
        // A null string fails here, before the toast is configured.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.toast_not_watch_ads)");
        builder.message = string;
        builder.iconRes = ixvelio.app.remove.R.drawable.ic_warning;
        builder.launchEvent = new lf0("TOAST_WATCH_ENTIRED_AD_LAUNCH");
        builder.autoDismissEvent = new lf0("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS");
        builder.tapCloseEvent = new lf0("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE");
        ToastConfig config = new ToastConfig(builder);
        config.show(restorationActivity, null);
        return Unit.INSTANCE;
    }
}
