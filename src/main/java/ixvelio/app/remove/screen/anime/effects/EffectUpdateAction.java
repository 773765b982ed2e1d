package ixvelio.app.remove.screen.anime.effects;

import ca.ImageModel;

import functions.UnaryFunction;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * Passes a picked image on to the activity.
 */
public final class EffectUpdateAction extends Lambda implements UnaryFunction {
    public final EffectSelectionActivity activity;

    public EffectUpdateAction(EffectSelectionActivity effectSelectionActivity) {
        super(1);
        this.activity = effectSelectionActivity;
    }

    @Override
	public final Object invoke(Object obj) {
        ImageModel imageModel = (ImageModel)obj;
        // A null result is ignored, and Unit is returned either way.
        if (imageModel != null) {
            int i = EffectSelectionActivity.DEFAULT_VALUE;
            this.activity.onImagePicked(imageModel);
        }
        return Unit.INSTANCE;
    }
}
