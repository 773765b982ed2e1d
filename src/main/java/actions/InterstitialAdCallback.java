/*
 * Receives the outcome of loading an interstitial ad for one screen position. On success, t stores
 * the loaded ad in the AdsService static slot that matches the position and then runs the optional
 * dismissal callback. On failure, r runs the same callback and then builds an ADS_LOAD_FAILED
 * event and calls j on it. Because the callback runs in both cases, the caller's flow continues
 * whether or not an ad was loaded.
 */
package actions;

import androidx.activity.o_2;

import com.google.android.gms.internal.ads.lf0;

import kotlin.Pair;
import kotlin.Unit;

import ixvelio.app.remove.repository.AdsService;

import ui.a_2;

public final  class InterstitialAdCallback extends fa.d_2 {

    public final a_2<Unit> onDismissed;
    public final AdsService.AdsPosition position;

    public InterstitialAdCallback(a_2<Unit> onDismissed, AdsService.AdsPosition position) {
        super();
        this.onDismissed = onDismissed;
        this.position = position;
    }

    @Override
    public final void r(p9.j_2 error) {
        a_2<Unit> callback = this.onDismissed;
        if (callback != null) {
            callback.k();
        }

        // The enum constant's name is used as the location, and the fail reason is always null
        // because the error argument is never read.
        String location = this.position.name();
        new lf0(o_2.f(new Pair<>("ads_type", "INTERSTITIAL_ADS"), new Pair<>("ads_location", location), new Pair<>("fail_reason", null)), "ADS_LOAD_FAILED").j();
    }

    @Override
    public final void t(Object o) {
        y9.a_2 ad = (y9.a_2) o;
        // Any position without its own case lands in interstitialDefault, so a new AdsPosition
        // constant needs a case here to get a separate slot.
        switch (this.position) {
            case ON_REMOVE:
                AdsService.interstitialOnRemove = ad;
                break;
            case ENHANCING:
                AdsService.interstitialEnhancing = ad;
                break;
            case APP_OPEN:
                AdsService.interstitialAppOpen = ad;
                break;
            case ANIME:
                AdsService.interstitialAnime = ad;
                break;
            case RESTYLING:
                AdsService.interstitialRestyling = ad;
                break;
            case REMOVE_BG:
                AdsService.interstitialRemoveBg = ad;
                break;
            case RESTORATION:
                AdsService.interstitialRestoration = ad;
                break;
            case SKY_WIZARD:
                AdsService.interstitialSkyWizard = ad;
                break;
            default:
                AdsService.interstitialDefault = ad;
                break;
        }

        // The callback runs only after the ad is stored, so code inside it already finds the new
        // ad in AdsService.
        a_2<Unit> callback = this.onDismissed;
        if (callback != null) {
            callback.k();
        }

    }
}
