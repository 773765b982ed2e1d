package ixvelio.app.remove.screen.skywizard;

import kotlin.Unit;

/**
 * After the save's interstitial ad (or a rewarded ad watched to the end) the edit is saved to the
 * gallery.
 */
public final class SaveAfterAdAction implements ui.a_2<Unit> {
   public final SkyWizardActivity activity;

   public SaveAfterAdAction(SkyWizardActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Unit k() {
      this.activity.getViewModel().saveImageToGallery();
      return Unit.INSTANCE;
   }
}
