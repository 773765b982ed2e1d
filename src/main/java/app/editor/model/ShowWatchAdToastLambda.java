/*
 * A zero-argument callback that builds a warning toast with ToastConfig and shows it. It uses the
 * toast_not_watch_ads string and the ic_warning icon, and attaches three lf0 objects named for the
 * toast's launch, auto-dismiss and tap-close.
 */
package app.editor.model;

import app.remove.listeners.ToastConfig;

import com.google.android.gms.internal.ads.lf0;

import functions.NullaryFunction;

import kotlin.Unit;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

import vi.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowWatchAdToastLambda extends Lambda implements NullaryFunction {
    public final RemoveBackgroundMainEditorFragment fragment;

    public ShowWatchAdToastLambda(RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment) {
        super(0);
        this.fragment = removeBackgroundMainEditorFragment;
    }

    @Override
    public final Object invoke() {
        ToastConfig.Builder builder = new ToastConfig.Builder();
        // The builder is filled field by field, starting with type 2, and only then turned into a
        // ToastConfig and shown, with null as the second argument to show.
        builder.type = 2;
        RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.fragment;
        // The message text is read from resources each time invoke runs.
        String string = removeBackgroundMainEditorFragment.v(R.string.toast_not_watch_ads);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.toast_not_watch_ads)");
        builder.message = string;
        builder.iconRes = R.drawable.ic_warning;
        builder.launchEvent = new lf0("TOAST_WATCH_ENTIRED_AD_LAUNCH");
        builder.autoDismissEvent = new lf0("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS");
        builder.tapCloseEvent = new lf0("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE");
        new ToastConfig(builder).show(removeBackgroundMainEditorFragment.Z(), null);
        return Unit.INSTANCE;
    }
}
