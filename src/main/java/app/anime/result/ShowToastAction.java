package app.anime.result;

import com.google.android.gms.internal.ads.lf0;

import kotlin.Unit;

import functions.NullaryFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;

import app.remove.listeners.ToastConfig;

/**
 * Shows a warning toast on the activity saying the ad was not watched. The toast carries three
 * named events, for launch, auto dismiss and tap close, each wrapped in lf0. Each call builds a
 * new toast.
 */
public final class ShowToastAction extends Lambda implements NullaryFunction {
    public final AnimeResultActivity activity;

    public ShowToastAction(AnimeResultActivity animeResultActivity) {
        super(0);
        this.activity = animeResultActivity;
    }

    @Override // functions.NullaryFunction
    public final Object invoke() {
        ToastConfig.Builder builder = new ToastConfig.Builder();
        builder.type = 2;
        AnimeResultActivity animeResultActivity = this.activity;
        String string = animeResultActivity.getString(R.string.toast_not_watch_ads);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.toast_not_watch_ads)");
        builder.message = string;
        builder.iconRes = R.drawable.ic_warning;
        // These event names are fixed strings; changing them changes what the toast reports for
        // each of its three outcomes.
        builder.launchEvent = new lf0("TOAST_WATCH_ENTIRED_AD_LAUNCH");
        builder.autoDismissEvent = new lf0("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS");
        builder.tapCloseEvent = new lf0("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE");
        // The builder is finished into a ToastConfig and shown on the activity, with null as the
        // second argument.
        new ToastConfig(builder).show(animeResultActivity, null);
        return Unit.INSTANCE;
    }
}
