/*
 * Answers the download dialog in SkyWizardActivity. Confirming launches the premium plan screen
 * through the activity's premiumPlanLauncher. Cancelling shows an ad at the ON_SAVE position,
 * either interstitial or rewarded, depending on the sky wizard remote config.
 */
package ixvelio.app.remove.screen.skywizard;

import androidx.activity.result.ActivityResultLauncher;

import actions.RemoteConfigRepository;
import app.dialog.EnhanceSelectionDialog;

import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

public final class SkyWizardDownloadListener implements EnhanceSelectionDialog.Listener {
   public final SkyWizardActivity activity;

   public SkyWizardDownloadListener(SkyWizardActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onConfirm() {
      SkyWizardActivity activity = this.activity;
      ActivityResultLauncher launcher = activity.premiumPlanLauncher;
      // premiumPlanLauncher is used without a null check; the intent carries the fixed tag
      // select_sky_wizard_download_popup.
      launcher.launch(PremiumPlanActivity.PremiumIntents.create(activity, "select_sky_wizard_download_popup"));
   }

   @Override
   public final void onCancel() {
      SkyWizardActivity activity = this.activity;
      // When rewarded ads are off, SaveAfterAdAction is the interstitial callback; otherwise three
      // separate actions handle the earned, denied and dismissed outcomes.
      if (!RemoteConfigRepository.getSkyWizardConfig().getShouldShowRewardAdsWhenSavingImage()) {
         AdsService.AdsPosition position = AdsService.AdsPosition.ON_SAVE;
         SaveAfterAdAction callback = new SaveAfterAdAction(activity);
         AdsService.showInterstitialAd(activity, position, callback);
      } else {
         AdsService.showRewardedAdOn(AdsService.instance, activity, AdsService.AdsPosition.ON_SAVE, new RewardEarnedAction(activity), new RewardDeniedAction(activity), new RewardDismissedAction(activity));
      }

   }
}
