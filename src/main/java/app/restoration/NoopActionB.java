package app.restoration;

import ii.Unit;

import functions.NullaryFunction;

import internals.Lambda;

/**
 * Zero-argument callback that does nothing and returns Unit. One shared instance.
 */
public final class NoopActionB extends Lambda implements NullaryFunction {
    public static final NoopActionB INSTANCE = new NoopActionB();

    public NoopActionB() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
