/*
 * Deferred action: building it does nothing. When k runs, it asks AdsService.showInterstitialAd to
 * show the interstitial for the stored activity and position. The optional dismissal callback is
 * passed along wrapped in a RunCallbackAction.
 */
package actions;

import android.app.Activity;

import kotlin.Unit;

import ixvelio.app.remove.repository.AdsService;

import functions.a_2;

import kotlin.jvm.internal.Lambda;

public final class ShowAdAction extends Lambda implements a_2 {
  public final Activity activity;
  public final AdsService.AdsPosition adsPosition;
  public final a_2<Unit> onDismissed;

  public ShowAdAction(Activity activity, AdsService.AdsPosition adsPosition, a_2<Unit> onDismissed) {
    super(0);
    this.activity = activity;
    this.adsPosition = adsPosition;
    this.onDismissed = onDismissed;
  }

  @Override
  public final Object k() {
    Activity activity = this.activity;
    AdsService.AdsPosition adsPosition = this.adsPosition;
    // RunCallbackAction calls k on this.onDismissed without a null check.
    RunCallbackAction actionFunction = new RunCallbackAction(this.onDismissed);

    AdsService.showInterstitialAd(activity, adsPosition, actionFunction);
    return Unit.INSTANCE;
  }
}
