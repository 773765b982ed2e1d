/*
 * Dismisses the ShowDialog state from the home view model and then calls checkAndShowNextContent,
 * so the next home content is chosen only after this dialog state has been removed.
 */
package app.home;

import kotlin.Unit;

import functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.home.HomeActivity;

public final class ProcessDisplayAction extends Lambda implements NullaryFunction {

  /** Host Activity */
  public final HomeActivity activity;

  public ProcessDisplayAction(HomeActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    HomeActivity host = this.activity;
    HomeUiState.ShowDialog showDialog = HomeUiState.ShowDialog.INSTANCE;
    host.getViewModel().dismissContent(showDialog);
    host.getViewModel().checkAndShowNextContent();
    return Unit.INSTANCE;
  }
}
