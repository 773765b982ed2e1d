/*
 * Single-argument callback that hands a Throwable to CrashReporter.instance.report; the shared
 * INSTANCE is used because the callback holds no state.
 */
package app.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import logging.CrashReporter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogger extends Lambda implements Function1 {

  public static final ErrorLogger INSTANCE = new ErrorLogger();

  public ErrorLogger() {
    super(1);
  }

  @Override
  public final Object invoke(Object it) {
    Throwable throwable = (Throwable) it;
    // A null argument fails this check with an exception naming "it", so it never reaches the
    // reporter.
    Intrinsics.checkNotNullExpressionValue(throwable, "it");
    CrashReporter.instance.report(throwable);
    return Unit.INSTANCE;
  }
}
