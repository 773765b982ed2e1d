package ixvelio.app.remove.screen.skywizard;

import kotlin.Unit;

/** The save's rewarded ad was watched to the end: the edit is saved. */
public final class RewardEarnedAction implements ui.a_2<Unit> {
   public final SkyWizardActivity activity;

   public RewardEarnedAction(SkyWizardActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Unit k() {
      return new SaveAfterAdAction(this.activity).k();
   }
}
