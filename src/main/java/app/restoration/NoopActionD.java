/*
 * Action that does nothing and returns Unit; its one shared instance fits wherever a no-argument
 * callback is required.
 */
package app.restoration;

import kotlin.Unit;

import functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

public final class NoopActionD extends Lambda implements NullaryFunction {
    public static final NoopActionD INSTANCE = new NoopActionD();

    public NoopActionD() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
