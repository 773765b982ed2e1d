/*
 * Dismisses the EnhanceAnnouncement state from the home view model, then requests storage
 * permission tagged "enhance_image". Unlike EnhanceStateAction, it does not call
 * checkAndShowNextContent afterwards.
 */
package app.home;

import kotlin.Unit;

import functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.home.HomeActivity;

public final class EnhanceImageAction extends Lambda implements NullaryFunction {

  /** Host Activity */
  public final HomeActivity activity;

  public EnhanceImageAction(HomeActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    HomeActivity host = this.activity;
    HomeUiState.EnhanceAnnouncement enhanceAnnouncement = HomeUiState.EnhanceAnnouncement.INSTANCE;
    host.getViewModel().dismissContent(enhanceAnnouncement);
    host.requestStoragePermission("enhance_image");
    return Unit.INSTANCE;
  }
}
