/*
 * A one-argument function that ignores a null argument, hands any other NativeAd to
 * EffectSelectionActivity.bindNativeAd, and always returns Unit.
 */
package ixvelio.app.remove.screen.anime.effects;

import com.google.android.gms.ads.nativead.NativeAd;

import functions.UnaryFunction;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * Passes a loaded native ad on to the activity, which shows it.
 */
public final class EffectUpdateAction extends Lambda implements UnaryFunction {
    public final EffectSelectionActivity activity;

    public EffectUpdateAction(EffectSelectionActivity effectSelectionActivity) {
        super(1);
        this.activity = effectSelectionActivity;
    }

    @Override
	public final Object invoke(Object obj) {
        // A non-null argument of any other type fails this cast.
        NativeAd imageModel = (NativeAd)obj;
        if (imageModel != null) {
            this.activity.bindNativeAd(imageModel);
        }
        return Unit.INSTANCE;
    }
}
