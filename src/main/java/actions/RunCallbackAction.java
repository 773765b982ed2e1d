/*
 * Wraps a no-argument callback as a zero-arity lambda that runs it and returns Unit. This lets
 * ShowAdAction pass it where a functions.a_2 is expected.
 */
package actions;

import kotlin.Unit;

import functions.a_2;

import kotlin.jvm.internal.Lambda;

public final class RunCallbackAction extends Lambda implements a_2 {

  public final a_2<Unit> callback;

  public RunCallbackAction(a_2<Unit> callback) {
    super(0);
    this.callback = callback;
  }

  @Override
  public final Object k() {
    this.callback.k();
    return Unit.INSTANCE;
  }
}
