/*
 * Zero-argument action that does nothing and returns Unit; ShowAdAction passes its shared INSTANCE
 * as the callback for the ANIME interstitial.
 */
package app.anime.result;

import kotlin.Unit;

import functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements NullaryFunction {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override // functions.NullaryFunction
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
