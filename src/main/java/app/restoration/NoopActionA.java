package app.restoration;

import ii.Unit;

import functions.NullaryFunction;

import internals.Lambda;

/**
 * Zero-argument callback that does nothing and returns Unit. One shared instance.
 */
public final class NoopActionA extends Lambda implements NullaryFunction {
    public static final NoopActionA INSTANCE = new NoopActionA();

    public NoopActionA() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
