/*
 * Handles the anime onboarding popup's action. It launches DismissContentCoroutine on the home
 * view model, asks the activity for storage permission tagged "anime", then increments the long
 * stored under SHOW_ANIME_HOME_ONBOARD_POPUP_COUNT in the private "snap_edit" preferences.
 */
package app.home;

import android.content.Context;
import kotlin.Unit;

import com.google.android.gms.internal.ads.pb0;

import functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.screen.home.HomeActivity;

public final class AnimeOnboardAction extends Lambda implements NullaryFunction {

  /** Host Activity */
  public final HomeActivity activity;

  public AnimeOnboardAction(HomeActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    HomeActivity host = this.activity;
    HomeViewModel viewModel = host.getViewModel();
    // Calling getClass() here makes a null view model fail before the coroutine is launched.
    viewModel.getClass();
    kotlinx.coroutines.h_2.g(pb0.i(viewModel), null, 0, new DismissContentCoroutine(viewModel, null), 3);
    host.requestStoragePermission("anime");
    IxveLioApplication instance = IxveLioApplication.instance;
    // A missing key reads as 0, so the first call stores 1 and the next stores 2; apply() updates
    // the in-memory value at once and writes to disk in the background.
    long count =
        IxveLioApplication.Companion.getInstance().getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                .getLong("SHOW_ANIME_HOME_ONBOARD_POPUP_COUNT", 0L) + 1L;
    IxveLioApplication.Companion.getInstance().getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
        .edit()
        .putLong("SHOW_ANIME_HOME_ONBOARD_POPUP_COUNT", count)
        .apply();
    return Unit.INSTANCE;
  }
}
