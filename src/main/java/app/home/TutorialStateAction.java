/*
 * Dismisses the ShowPopup state from the home view model, then calls checkAndShowNextContent so
 * the next content is chosen after the popup state is gone.
 */
package app.home;

import kotlin.Unit;

import functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.home.HomeActivity;

public final class TutorialStateAction extends Lambda implements NullaryFunction {

  /** Host Activity */
  public final HomeActivity activity;

  public TutorialStateAction(HomeActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    HomeActivity host = this.activity;
    host.getViewModel().dismissContent(HomeUiState.ShowPopup.INSTANCE);
    host.getViewModel().checkAndShowNextContent();
    return Unit.INSTANCE;
  }
}
