/*
 * Zero-argument action that does nothing and returns Unit; WatchAgainButton passes its shared
 * INSTANCE as the first callback to showRewardedAdOn.
 */
package app.anime.result;

import kotlin.Unit;

import functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements NullaryFunction {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override // functions.NullaryFunction
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
