/*
 * Handles the background-removal onboarding popup's action. It launches DismissContentCoroutine on
 * the view model, requests storage permission tagged "remove_background", then increments the
 * counter stored under SHOW_REMOVE_BG_HOME_ONBOARD_POPUP_COUNT in "snap_edit".
 */
package app.home;

import android.content.Context;
import kotlin.Unit;

import com.google.android.gms.internal.ads.il0;
import com.google.android.gms.internal.ads.pb0;

import functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.home.HomeActivity;

public final class RemoveBgOnboardAction extends Lambda implements NullaryFunction {

  /** Host Activity */
  public final HomeActivity activity;

  public RemoveBgOnboardAction(HomeActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    HomeActivity host = this.activity;
    HomeViewModel viewModel = host.getViewModel();
    // getClass() makes a null view model fail before the launch.
    viewModel.getClass();
    kotlinx.coroutines.h_2.g(pb0.i(viewModel), null, 0, new DismissContentCoroutine(viewModel, null), 3);
    host.requestStoragePermission("remove_background");
    // The preferences come from the object returned by il0.d(). A missing key reads as 0, so the
    // first call stores 1.
    long count =
        il0.d().getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getLong("SHOW_REMOVE_BG_HOME_ONBOARD_POPUP_COUNT", 0L) + 1L;
    il0.d().getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
        .edit()
        .putLong("SHOW_REMOVE_BG_HOME_ONBOARD_POPUP_COUNT", count)
        .apply();
    return Unit.INSTANCE;
  }
}
