/*
 * Coroutine body that starts ad loads ahead of need: an interstitial for the removal position and,
 * when remote config enables it, a native ad for home. n and o each build a fresh instance; n then
 * runs s directly with Unit, and s does all its work without suspending.
 */
package app.splash;

import actions.RemoteConfigRepository;

import com.google.android.gms.internal.ads.r60;

import ii.l_2;

import kotlinx.coroutines.CoroutineScope;

import ng.w_2;

import oi.e_2;
import oi.h_2;

import ixvelio.app.remove.data.NativeAdsConfig;
import ixvelio.app.remove.repository.AdsService;

@e_2(c = "ixvelio.app.remove.screen.splash.SplashScreenViewModel$preloadAds$1", f = "SplashScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class PreloadAdsAction extends h_2 implements ui.p {

    public PreloadAdsAction(kotlin.coroutines.Continuation<? super PreloadAdsAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
    }

    @Override

    public final Object n(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        PreloadAdsAction action = new PreloadAdsAction(continuation);
        kotlin.Unit unit = l_2.a;
        return action.s(unit);
    }

    @Override
    public final kotlin.coroutines.Continuation<l_2> o(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        PreloadAdsAction action = new PreloadAdsAction((kotlin.coroutines.Continuation) continuation);

        return (kotlin.coroutines.Continuation<l_2>) (kotlin.coroutines.Continuation) action;
    }

    @Override
    public final Object s(Object obj) {
        w_2.w(obj);
        // Reads the singleton before the static calls below; getClass throws NullPointerException
        // if it is null.
        AdsService.instance.getClass();
        // Skips the interstitial load when one is already held, so repeated runs do not start a
        // second load.
        if (AdsService.interstitialOnRemove == null) {
            AdsService.loadInterstitialAd(null, AdsService.AdsPosition.ON_REMOVE);
        }
        RemoteConfigRepository.INSTANCE.getClass();
        NativeAdsConfig nativeAdsConfig = RemoteConfigRepository.getNativeAdsConfig();
        // A missing config gives null instead of a boolean, and the value returned by r60.n for
        // that input decides whether the home native ad loads.
        if (r60.n(nativeAdsConfig != null ? Boolean.valueOf(nativeAdsConfig.getHomeBannerEnabled()) : null)) {
            AdsService.loadNativeAd(AdsService.AdsPosition.HOME, null);
        }
        return l_2.a;
    }
}
