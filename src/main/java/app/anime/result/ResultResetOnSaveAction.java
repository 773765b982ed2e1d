/*
 * Zero-argument action that resets the activity's view model; ShowAdOnSaveAction hands a fresh
 * instance to the ON_SAVE interstitial as its callback.
 */
package app.anime.result;

import kotlin.Unit;

import functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;

public final class ResultResetOnSaveAction extends Lambda implements NullaryFunction {
    public final AnimeResultActivity activity;

    public ResultResetOnSaveAction(AnimeResultActivity animeResultActivity) {
        super(0);
        this.activity = animeResultActivity;
    }

    @Override // functions.NullaryFunction
    public final Object invoke() {
        this.activity.getViewModel().reset();
        return Unit.INSTANCE;
    }
}
