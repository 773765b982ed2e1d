/*
 * Zero-argument action that calls reset on the activity's view model and returns Unit; its body is
 * identical to ResultResetAction's.
 */
package app.anime.result;

import kotlin.Unit;

import functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;

public final class ResultResetOnRetryAction extends Lambda implements NullaryFunction {
    public final AnimeResultActivity activity;

    public ResultResetOnRetryAction(AnimeResultActivity animeResultActivity) {
        super(0);
        this.activity = animeResultActivity;
    }

    @Override // functions.NullaryFunction
    public final Object invoke() {
        this.activity.getViewModel().reset();
        return Unit.INSTANCE;
    }
}
