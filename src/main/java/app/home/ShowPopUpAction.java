/*
 * Zero-argument callback that hands its host activity to HomeActivity.showExitAdThenFinish and
 * returns Unit, with no checks or state of its own.
 */
package app.home;

import kotlin.Unit;

import functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.home.HomeActivity;

public final class ShowPopUpAction extends Lambda implements NullaryFunction {

  /** Host Activity */
  public final HomeActivity activity;

  public ShowPopUpAction(HomeActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    HomeActivity.showExitAdThenFinish(this.activity);
    return Unit.INSTANCE;
  }
}
