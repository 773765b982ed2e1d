/*
 * Stateless Function0 kept as a shared INSTANCE; invoking it logs the
 * SKY_EDITOR_REVERT_CLICK_CANCEL event through Analytics and returns Unit, changing no editor
 * state.
 */
package ixvelio.app.remove.screen.skywizard;

import app.remove.listener.Analytics;

public final class CancelRevertAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final CancelRevertAction INSTANCE = new CancelRevertAction();

   public CancelRevertAction() {
      super(0);
   }

   @Override
   public final Object invoke() {
      Analytics.logEvent("SKY_EDITOR_REVERT_CLICK_CANCEL");
      return kotlin.Unit.INSTANCE;
   }
}
