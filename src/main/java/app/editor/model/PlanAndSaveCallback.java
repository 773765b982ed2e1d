/*
 * Listener for the enhance selection dialog: confirming opens the premium plan screen, while
 * cancelling takes an ad-backed save path chosen by remote config.
 */
package app.editor.model;

import androidx.fragment.app.r_2;

import app.dialog.EnhanceSelectionDialog;

import actions.RemoteConfigRepository;

import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class PlanAndSaveCallback implements EnhanceSelectionDialog.Listener {
    public final RemoveBackgroundMainEditorFragment fragment;

    public PlanAndSaveCallback(RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment) {
        this.fragment = removeBackgroundMainEditorFragment;
    }

    @Override
    public final void onConfirm() {
        RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.fragment;
        r_2 launcher = removeBackgroundMainEditorFragment.imagePickerLauncher;
        // The premium plan intent is launched through the fragment's imagePickerLauncher field
        // rather than being started directly.
        launcher.b(PremiumPlanActivity.PremiumIntents.create(removeBackgroundMainEditorFragment.a0(), "select_remove_bg_download_popup"));
    }

    @Override
    public final void onCancel() {
        RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.fragment;
        removeBackgroundMainEditorFragment.getClass();
        RemoteConfigRepository.INSTANCE.getClass();
        // When rewarded ads are off in the remove-background config, an interstitial ad is shown
        // at the ON_SAVE position and RegisterBitmapListener is handed over to export and save the
        // edited image; the early return keeps the rewarded path from also running.
        if (!RemoteConfigRepository.getRemoveBgConfig().getShouldShowRewardAdsWhenSavingImage()) {
            AdsService adsService = AdsService.instance;
            androidx.fragment.app.FragmentActivity activity = removeBackgroundMainEditorFragment.Z();
            AdsService.AdsPosition position = AdsService.AdsPosition.ON_SAVE;
            RegisterBitmapListener registerBitmapListener = new RegisterBitmapListener(removeBackgroundMainEditorFragment);
            adsService.getClass();
            AdsService.showInterstitialAd(activity, position, registerBitmapListener);
            return;
        }
        // Otherwise a rewarded ad is requested at the same position, with three callbacks that are
        // each bound to this fragment.
        AdsService.showRewardedAdOn(AdsService.instance, removeBackgroundMainEditorFragment.Z(), AdsService.AdsPosition.ON_SAVE, new OpenBrushLambda(removeBackgroundMainEditorFragment), new ShowWatchAdToastLambda(removeBackgroundMainEditorFragment), new ShowSaveAdLambda(removeBackgroundMainEditorFragment));
    }
}
