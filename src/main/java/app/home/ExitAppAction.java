/*
 * Leaves the home screen. It starts ExitAppActivity, calls the static BitmapHandler.clear(), then
 * finishes the home activity.
 */
package app.home;

import android.content.Intent;

import actions.BitmapHandler;

import kotlin.Unit;

import functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.home.ExitAppActivity;
import ixvelio.app.remove.screen.home.HomeActivity;

public final class ExitAppAction extends Lambda implements NullaryFunction {

  /** Host Activity */
  public final HomeActivity activity;

  public ExitAppAction(HomeActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    HomeActivity host = this.activity;
    host.startActivity(new Intent(host, ExitAppActivity.class));
    // getClass() only null-checks the view model's bitmapHandler; clear() is static and does not
    // use that instance.
    host.getViewModel().bitmapHandler.getClass();
    BitmapHandler.clear();
    host.finish();
    return Unit.INSTANCE;
  }
}
