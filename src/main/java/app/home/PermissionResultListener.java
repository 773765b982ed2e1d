/*
 * Dexter single-permission listener for the home screen. A grant toggles the tools bottom sheet:
 * it dismisses the sheet if shown, otherwise it shows and animates it and logs an analytics event.
 * A denial shows the permission popup when the denial is permanent, otherwise it resets the FAB
 * rotation. A rationale request just continues the request.
 */
package app.home;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.remove.listener.Analytics;

import app.layout.binding.HomeBinding;

import com.google.android.gms.internal.ads.r60;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.WeakHashMap;

import app.remove.listeners.SheetAnimator;
import app.remove.listeners.LayoutChangeListener;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.customview.BottomSheetToolsView;
import ixvelio.app.remove.customview.RotationFloatingActionButton;
import ixvelio.app.remove.screen.home.HomeActivity;

import viewsupport.ViewAnimation;
import viewsupport.ViewSupport;

public final class PermissionResultListener implements PermissionListener {

  /** Host Activity */
  public final HomeActivity activity;

  public PermissionResultListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onPermissionDenied(PermissionDeniedResponse response) {
    // A null response counts as not permanently denied.
    boolean permanentlyDenied = false;
    if (response != null && response.isPermanentlyDenied()) permanentlyDenied = true;
    HomeActivity host = this.activity;
    if (permanentlyDenied) {
      HomeActivity.showPermissionPopup(host);
      return;
    }
    // On a temporary denial, the FAB goes back from step 2 to step 1 with a -45 degree turn, the
    // same reset the close actions use.
    HomeBinding binding = host.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    RotationFloatingActionButton fab = binding.fab;
    if (fab.rotationStep == 2) {
      fab.rotationStep = 1;
      fab.animateRotation(-45f);
    }
  }

  @Override
  public final void onPermissionGranted(PermissionGrantedResponse response) {
    HomeActivity host = this.activity;
    HomeBinding binding = host.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    View toolsView = binding.toolsView;
    Intrinsics.checkNotNullExpressionValue(toolsView, "binding.toolsView");
    // Visibility 0 is View.VISIBLE; the comparison goes through r60.n, and when that holds the
    // open sheet is dismissed instead of shown again.
    if (r60.n(toolsView.getVisibility() == 0)) {
      HomeBinding binding_2 = host.binding;
      if (binding_2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding_2.toolsView.dismiss();
    } else {
      HomeBinding binding_3 = host.binding;
      if (binding_3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      final BottomSheetToolsView sheet = binding_3.toolsView;
      sheet.setVisibility(View.VISIBLE);
      WeakHashMap<View, ViewAnimation> weakHashMap = ViewSupport.animators;
      // If the sheet has been laid out with no layout pending, its sheetAnimator is updated at
      // once. Otherwise the update waits for a layout change listener, because the sheet's size is
      // not known yet.
      if (ViewSupport.Layouts.isLaidOut(sheet) && !sheet.isLayoutRequested()) {
        DecelerateInterpolator decelerateInterpolator = SheetAnimator.INTERPOLATOR;
        sheet.sheetAnimator.update(null, true);
      } else {
        sheet.addOnLayoutChangeListener(new LayoutChangeListener(sheet));
      }
      Analytics.logEvent("POPUP_SERVICE_SELECTOR_LAUNCH");
    }
  }

  @Override
  public final void onPermissionRationaleShouldBeShown(
      PermissionRequest permission, PermissionToken token) {
    // The request continues without any rationale UI; a null token is ignored.
    if (token != null) token.continuePermissionRequest();
  }
}
