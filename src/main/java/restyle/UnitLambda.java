package restyle;

import functions.NullaryFunction;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/* Lambda without arguments that does nothing and returns Unit. */
public final class UnitLambda extends Lambda implements NullaryFunction {
    /**
     * One shared instance serves every caller, since the lambda holds no state.
     */
    public static final UnitLambda instance = new UnitLambda();

    public UnitLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
