/*
 * Callback that shows the interstitial at the ON_SAVE position for the bound activity, handing
 * AdsService a RefreshRestorationAction for that same activity as its follow-up callback.
 */
package app.restoration;

import kotlin.Unit;

import functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.restore.RestorationActivity;

public final class ShowSaveAdAction extends Lambda implements NullaryFunction {
    public final RestorationActivity activity;

    public ShowSaveAdAction(RestorationActivity restorationActivity) {
        super(0);
        this.activity = restorationActivity;
    }

    @Override
    public final Object invoke() {
        AdsService.showInterstitialAd(this.activity, AdsService.AdsPosition.ON_SAVE, new RefreshRestorationAction(this.activity));
        return Unit.INSTANCE;
    }
}
