/*
 * A no-argument function that starts AnimeResultActivity from the EffectSelectionActivity it holds
 * and returns Unit. Because the start comes from an activity, it adds no FLAG_ACTIVITY_NEW_TASK,
 * unlike EffectSelectionViewModel.processAction.
 */
package ixvelio.app.remove.screen.anime.effects;

import android.content.Intent;

import functions.NullaryFunction;

import kotlin.Unit;

import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;

import vi.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenResultAction extends Lambda implements NullaryFunction {
    public final EffectSelectionActivity activity;

    public OpenResultAction(EffectSelectionActivity effectSelectionActivity) {
        super(0);
        this.activity = effectSelectionActivity;
    }

    @Override
	public final Object invoke() {
        EffectSelectionActivity effectSelectionActivity = this.activity;
        Intrinsics.f(effectSelectionActivity, "context");
        effectSelectionActivity.startActivity(new Intent(effectSelectionActivity, AnimeResultActivity.class));
        return Unit.INSTANCE;
    }
}
