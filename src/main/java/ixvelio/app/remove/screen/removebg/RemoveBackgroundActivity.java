/*
 * Hosts the background-removal screen in a fragment container and, on creation, prepares and shows
 * ads according to remote config before logging a launch event. onCreate first preloads either a
 * rewarded or an interstitial ad for the save step, then shows either a rewarded ad or, if the
 * interstitial config permits, an interstitial for the removal step. The removal singletons passed
 * to AdsService receive the ad outcomes. onSaveHook shows a loading dialog with an empty message.
 */
package ixvelio.app.remove.screen.removebg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.internal.ads.r60;

import actions.RemoteConfigRepository;

import app.remove.listener.Analytics;

import app.remove.base.BaseActivity;

import removal.OnRemoveBgAdClosed;
import removal.OnRemoveBgAdFailed;
import removal.OnRemoveBgAdRewarded;
import removal.OnRemoveBgInterstitialClosed;

import ixvelio.app.remove.R;
import ixvelio.app.remove.data.InterstitialAdsConfig;
import ixvelio.app.remove.repository.AdsService;

public final class RemoveBackgroundActivity extends BaseActivity {

    @Override
    public final void onSaveHook() {
        showLoadingDialog("");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_remove_background, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        setContentView((FragmentContainerView) view);
        // The save-step ad is only loaded here, not shown; the saving-image reward flag chooses
        // between a rewarded and an interstitial load.
        if (RemoteConfigRepository.isAdsEnabled()) {
            if (RemoteConfigRepository.getRemoveBgConfig().getShouldShowRewardAdsWhenSavingImage()) {
                AdsService.loadRewardedAdOn(AdsService.instance, AdsService.AdsPosition.ON_SAVE);
            } else {
                AdsService.loadInterstitialAdOn(AdsService.instance, AdsService.AdsPosition.ON_SAVE);
            }
        }
        // Ads enablement is read again for the removal-step ad, which is shown immediately rather
        // than just loaded.
        if (RemoteConfigRepository.isAdsEnabled()) {
            if (RemoteConfigRepository.getRemoveBgConfig().getShouldShowRewardAdsWhenRemovingBg()) {
                AdsService.showRewardedAdOn(AdsService.instance, this, AdsService.AdsPosition.REMOVE_BG,
                        OnRemoveBgAdRewarded.INSTANCE, OnRemoveBgAdClosed.INSTANCE, OnRemoveBgAdFailed.INSTANCE);
            } else {
                InterstitialAdsConfig interstitialAdsConfig = RemoteConfigRepository.getInterstitialAdsConfig();
                // The flag is boxed, or null when no interstitial config exists, and passed to
                // r60.n, whose result decides whether the interstitial is shown.
                if (r60.n(interstitialAdsConfig != null
                        ? Boolean.valueOf(interstitialAdsConfig.getShowAdsRemoveBgEnabled()) : null)) {
                    AdsService.showInterstitialAd(this, AdsService.AdsPosition.REMOVE_BG,
                            OnRemoveBgInterstitialClosed.INSTANCE);
                }
            }
        }
        // Logged after the ad branches, whichever of them ran.
        Analytics.logEvent("REMOVEBG_RESULT_LAUNCH");
    }
}
