package ixvelio.app.remove.screen.removebg.editbackground;

import actions.RemoteConfigRepository;
import app.dialog.EnhanceSelectionDialog;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

/**
 * Listener for the enhance selection dialog on the edit background screen. Confirm opens the
 * premium plan screen. Cancel shows an ad on save, and the view model is reset after the ad.
 */
public final class EditBackgroundListener implements EnhanceSelectionDialog.Listener {
    public final EditBackgroundFragment fragment;

    public EditBackgroundListener(EditBackgroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        EditBackgroundFragment fragment = this.fragment;
        androidx.fragment.app.r_2 launcher;
        launcher = fragment.pickColorLauncher;
        int companion = PremiumPlanActivity.COMPANION;
        // The source string tags the premium screen with the popup the upsell started from.
        launcher.b(PremiumPlanActivity.PremiumIntents.create(fragment.a0(), "select_remove_bg_download_popup"));
    }

    @Override
    public final void onCancel() {
        int companion = EditBackgroundFragment.COMPANION;
        EditBackgroundFragment fragment = this.fragment;
        RemoteConfigRepository remoteConfig = RemoteConfigRepository.INSTANCE;
        remoteConfig.getClass();
        // The remote flag picks the ad. When it is off, an interstitial runs and then resets. When
        // it is on, a rewarded ad gets three actions: a reset, the not-watched toast and
        // ShowSaveAdAction.
        if (!RemoteConfigRepository.getRemoveBgConfig().getShouldShowRewardAdsWhenSavingImage()) {
            AdsService ads = AdsService.instance;
            androidx.fragment.app.FragmentActivity host = fragment.Z();
            AdsService.AdsPosition position = AdsService.AdsPosition.ON_SAVE;
            ResetEditorAction resetAction = new ResetEditorAction(fragment);
            ads.getClass();
            AdsService.showInterstitialAd(host, position, resetAction);
        } else {
            AdsService.showRewardedAdOn(AdsService.instance, fragment.Z(), AdsService.AdsPosition.ON_SAVE, new ResetEditorOnDismissAction(fragment), new ShowAdToastAction(fragment), new ShowSaveAdAction(fragment));
        }
    }
}
