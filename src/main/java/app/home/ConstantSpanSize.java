/*
 * Epoxy span-size lookup that gives every item the same fixed span, whatever its position, the
 * item count or the span count.
 */
package app.home;

import ixvelio.app.remove.screen.home.HomeActivity;

public final class ConstantSpanSize implements com.airbnb.epoxy.t_2.b_2 {

  /** Span size */
  public final int spanSize;

  public ConstantSpanSize(final int spanSize) {
    this.spanSize = spanSize;
  }

  @Override
  public final int d(int position, int itemCount, int spanCount) {
    return spanSize;
  }
}
