/*
 * Shows a warning toast on the sky wizard screen when k() runs: the toast's settings are filled
 * into a builder, the toast is shown over the activity, and Unit comes back, so nothing else
 * follows.
 */
package ixvelio.app.remove.screen.skywizard;

import com.google.android.gms.internal.ads.lf0;

import app.remove.listeners.ToastConfig;
import ixvelio.app.remove.R;
import kotlin.Unit;

/** The save's rewarded ad was closed before its end: nothing is saved, a warning toast says why. */
public final class RewardDeniedAction implements ui.a_2<Unit> {
   public final SkyWizardActivity activity;

   public RewardDeniedAction(SkyWizardActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Unit k() {
      ToastConfig.Builder builder = new ToastConfig.Builder();
      builder.type = 2;
      builder.message = this.activity.getString(R.string.toast_not_watch_ads);
      builder.iconRes = R.drawable.ic_warning;
      // Each of the three toast moments (launch, auto-dismiss, tap-close) gets its own event
      // object, all named with the same prefix.
      builder.launchEvent = new lf0("TOAST_WATCH_ENTIRED_AD_LAUNCH");
      builder.autoDismissEvent = new lf0("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS");
      builder.tapCloseEvent = new lf0("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE");
      new ToastConfig(builder).show(this.activity, null);
      return Unit.INSTANCE;
   }
}
