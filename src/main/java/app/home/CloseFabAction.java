/*
 * Returns the home floating action button to its closed position. When its rotationStep is 2, the
 * step is set to 1 and the button rotates by -45 degrees; at any other step nothing changes.
 */
package app.home;

import kotlin.Unit;

import app.layout.binding.HomeBinding;

import functions.NullaryFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.customview.RotationFloatingActionButton;
import ixvelio.app.remove.screen.home.HomeActivity;

public final class CloseFabAction extends Lambda implements NullaryFunction {

  /** Host Activity */
  public final HomeActivity activity;

  public CloseFabAction(HomeActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    HomeBinding binding = this.activity.binding;
    // An unassigned binding throws the uninitialized-property exception; the throw null after it
    // is never reached.
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    RotationFloatingActionButton fab = binding.fab;
    if (fab.rotationStep == 2) {
      fab.rotationStep = 1;
      fab.animateRotation(-45f);
    }
    return Unit.INSTANCE;
  }
}
