/*
 * When run, shows a warning toast with the toast_not_watch_ads text and the warning icon. It
 * attaches three lf0 events, one each for launch, auto dismiss and tap close. The settings are
 * filled into a ToastConfig.Builder and then frozen into a ToastConfig before show is called.
 */
package actions;

import android.app.Activity;

import com.google.android.gms.internal.ads.lf0;

import kotlin.Unit;

import ixvelio.app.remove.R;

import app.remove.listeners.ToastConfig;

import functions.a_2;

import vi.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowWatchAdToastAction extends Lambda implements a_2 {

  public final Activity activity;

  public ShowWatchAdToastAction(Activity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object k() {
    ToastConfig.Builder builder = new ToastConfig.Builder();
    builder.type = 2;
    String message = this.activity.getString(R.string.toast_not_watch_ads);
    // Throws a NullPointerException with this expression text if getString returned null, so the
    // builder never gets a null message.
    Intrinsics.checkNotNullExpressionValue(message, "activity.getString(R.string.toast_not_watch_ads)");
    builder.message = message;
    builder.iconRes = R.drawable.ic_warning;
    builder.launchEvent = new lf0("TOAST_WATCH_ENTIRED_AD_LAUNCH");
    builder.autoDismissEvent = new lf0("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS");
    builder.tapCloseEvent = new lf0("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE");
    // The builder's fields are read when the ToastConfig is constructed, so every field must be
    // set before this line.
    ToastConfig config = new ToastConfig(builder);
    config.show(this.activity, null);
      return Unit.INSTANCE;

  }
}
