package ixvelio.app.remove.screen.skywizard;

import ixvelio.app.remove.repository.AdsService;
import kotlin.Unit;

/** No rewarded ad was at hand for the save: an interstitial is shown instead, then the edit is saved. */
public final class RewardDismissedAction implements ui.a_2<Unit> {
   public final SkyWizardActivity activity;

   public RewardDismissedAction(SkyWizardActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Unit k() {
      AdsService.showInterstitialAd(this.activity, AdsService.AdsPosition.ON_SAVE, new SaveAfterAdAction(this.activity));
      return Unit.INSTANCE;
   }
}
