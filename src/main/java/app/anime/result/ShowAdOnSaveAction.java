/*
 * Zero-argument action that shows an interstitial for the ON_SAVE position. It gives AdsService a
 * ResultResetOnSaveAction, so the view model is reset through the ad's callback rather than
 * directly here.
 */
package app.anime.result;

import kotlin.Unit;

import functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;

public final class ShowAdOnSaveAction extends Lambda implements NullaryFunction {
    public final AnimeResultActivity activity;

    public ShowAdOnSaveAction(AnimeResultActivity animeResultActivity) {
        super(0);
        this.activity = animeResultActivity;
    }

    @Override // functions.NullaryFunction
    public final Object invoke() {
        AdsService.instance.getClass();
        AdsService.showInterstitialAd(this.activity, AdsService.AdsPosition.ON_SAVE, new ResultResetOnSaveAction(this.activity));
        return Unit.INSTANCE;
    }
}
