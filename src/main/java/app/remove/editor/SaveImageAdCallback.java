/*
 * Zero-argument save handler. It evaluates a ScopeBlock through h_2.h and, if the result is true,
 * saves straight to the gallery through the view model. Otherwise it reads the interstitial ads
 * config. If r60.n accepts the config's saved-image popup flag, it shows an ON_SAVE interstitial
 * whose SaveImageCallback performs the save; if not, it saves directly.
 */
package app.remove.editor;

import com.google.android.gms.internal.ads.r60;

import kotlinx.coroutines.BuildersKt;

import actions.RemoteConfigRepository;
import functions.NullaryFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import vm.ScopeBlock;

import ixvelio.app.remove.data.InterstitialAdsConfig;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;

public final class SaveImageAdCallback extends Lambda implements NullaryFunction {
    public final RemoveObjectActivity activity;

    public SaveImageAdCallback(RemoveObjectActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        try {
            RemoveObjectActivity activity = this.activity;
            // The result is cast to Boolean and unboxed, so a null result throws
            // NullPointerException, which the catch below rethrows.
            boolean isPremium = (Boolean) kotlinx.coroutines.h_2.h(new ScopeBlock(null));
            if (isPremium) {
                activity.getViewModel().saveImageToGallery();
            } else {
                RemoteConfigRepository.INSTANCE.getClass();
                InterstitialAdsConfig interstitialAdsConfig = RemoteConfigRepository.getInterstitialAdsConfig();
                // A missing config passes null to r60.n rather than failing here.
                if (r60.n(interstitialAdsConfig != null ? Boolean.valueOf(interstitialAdsConfig.getSavedImagePopupEnabled()) : null)) {
                    // The save is handed to SaveImageCallback, so on this path it happens only
                    // when showInterstitialAd invokes that callback.
                    AdsService.showInterstitialAd(activity, AdsService.AdsPosition.ON_SAVE, new SaveImageCallback(activity));
                } else {
                    activity.getViewModel().saveImageToGallery();
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every Throwable, checked ones included, is rethrown unchanged. sneakyThrow never
            // returns; the outer throw only lets the method end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the blocking call unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
