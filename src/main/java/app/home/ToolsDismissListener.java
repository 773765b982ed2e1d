/*
 * Close listener for the tools bottom sheet. When the sheet closes, the home FAB is turned back
 * from rotation step 2 to step 1 with a -45 degree animation.
 */
package app.home;

import app.layout.binding.HomeBinding;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.customview.BottomSheetToolsView;
import ixvelio.app.remove.customview.RotationFloatingActionButton;
import ixvelio.app.remove.screen.home.HomeActivity;

public final class ToolsDismissListener implements BottomSheetToolsView.OnCloseListener {

  /** Host Activity */
  public final HomeActivity activity;

  public ToolsDismissListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClose() {
    HomeBinding binding = activity.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    RotationFloatingActionButton fab = binding.fab;
    // The instanceof test also yields null when fab is null, so a missing button is skipped
    // instead of throwing.
    RotationFloatingActionButton cast = fab instanceof RotationFloatingActionButton ? fab : null;
    if (cast != null && cast.rotationStep == 2) {
      cast.rotationStep = 1;
      cast.animateRotation(-45f);
    }
  }
}
