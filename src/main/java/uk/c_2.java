/*
 * Base logger that checks each message against a fixed minimum level before handing it to the
 * subclass's e. a logs at DEBUG, and b accepts any level. d builds its message from a lambda only
 * after the DEBUG check passes, so the lambda never runs when DEBUG is filtered out.
 */
package uk;

import vi.Intrinsics;

public abstract class c_2 {

  public final b_2 a;

  public c_2(b_2 level) {
    Intrinsics.checkNotNullParameter(level, "level");
    a = level;
  }

  public abstract void e(b_2 level, String msg);

  public final void a(String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    b(b_2.DEBUG, msg);
  }

  public final void b(b_2 level, String msg) {
    if (c(level)) {
      e(level, msg);
    }
  }

  public final boolean c(b_2 level) {
    // For example, with a logger at INFO, DEBUG gives 1 - 0 = 1 and is dropped, while ERROR gives
    // 1 - 2 = -1 and passes.
    return a.compareTo(level) <= 0;
  }

  public final void d(ui.a_2 lazyMessage) {
    b_2 debug = b_2.DEBUG;
    if (c(debug)) {
      // The lambda's result is cast to String, so a non-String result throws ClassCastException.
      b(debug, (String) lazyMessage.k());
    }
  }
}
