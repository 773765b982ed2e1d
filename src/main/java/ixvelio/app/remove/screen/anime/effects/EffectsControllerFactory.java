/*
 * A shared no-argument factory that builds a new EffectsEpoxyController on each invoke.
 * EffectsFragment passes INSTANCE to Lazy2 to obtain its controller.
 */
package ixvelio.app.remove.screen.anime.effects;

import functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

public final class EffectsControllerFactory extends Lambda implements NullaryFunction {
    public static final EffectsControllerFactory INSTANCE = new EffectsControllerFactory();

    public EffectsControllerFactory() {
        super(0);
    }

    @Override
	public final Object invoke() {
        return new EffectsEpoxyController();
    }
}
