/*
 * Zero-argument action that does nothing and returns Unit. INSTANCE is a shared instance for
 * callers that need a callback with no effect.
 */
package app.home;

import kotlin.Unit;

import functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

/** No Operation Class */
public final class NoOpAction extends Lambda implements NullaryFunction {

  public static final NoOpAction INSTANCE = new NoOpAction();

  public NoOpAction() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
