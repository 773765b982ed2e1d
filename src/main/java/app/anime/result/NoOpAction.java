package app.anime.result;

import ii.Unit;

import functions.NullaryFunction;

import runtime.Lambda;

/**
 * Stateless do-nothing callback returning Unit, so the single INSTANCE can be shared.
 */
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
