/*
 * Logger fixed at level NONE. Its output method only null-checks the message and then discards it.
 */
package uk;

import vi.Intrinsics;

public final class a_2 extends c_2 {

  public a_2() {
    super(b_2.NONE);
  }

  @Override
  public final void e(b_2 level, String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
  }
}
