/*
 * Zero-argument callback that does nothing and returns Unit; one shared INSTANCE is provided for
 * reuse.
 */
package ixvelio.app.remove.screen.enhance;

import kotlin.Unit;

import functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements NullaryFunction {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
