/*
 * Calls f(false) on the stored target each time it runs, so the call can be handed to anything
 * that takes a Runnable.
 */
package app.remove.listener;

public final class HideControlsRunnable implements Runnable {
  public final androidx.media3.ui.b_2 target;

  public HideControlsRunnable(androidx.media3.ui.b_2 target) {
    this.target = target;
  }

  @Override
  public final void run() {
    target.f(false);
  }
}
