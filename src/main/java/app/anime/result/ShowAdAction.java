/*
 * Zero-argument action that asks AdsService to show an interstitial for the ANIME position on the
 * activity, with EmptyAction as the callback. WatchAgainButton passes it as the last callback to
 * showRewardedAdOn.
 */
package app.anime.result;

import kotlin.Unit;

import functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;

public final class ShowAdAction extends Lambda implements NullaryFunction {
    public final AnimeResultActivity activity;

    public ShowAdAction(AnimeResultActivity animeResultActivity) {
        super(0);
        this.activity = animeResultActivity;
    }

    @Override // functions.NullaryFunction
    public final Object invoke() {
        AdsService.instance.getClass();
        AdsService.showInterstitialAd(this.activity, AdsService.AdsPosition.ANIME, EmptyAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
