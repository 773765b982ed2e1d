/*
 * Function0 bound to a SkyWizardActivity that resets the sky edit: it empties the view model's
 * undo and redo stacks, clears the selection and sky settings in uiState, then logs the revert
 * click.
 */
package ixvelio.app.remove.screen.skywizard;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.remove.listener.Analytics;

public final class RevertAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final SkyWizardActivity activity;

   public RevertAction(SkyWizardActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      SkyWizardViewModel viewModel = this.activity.getViewModel();
      viewModel.undoStack.clear();
      viewModel.redoStack.clear();
      MutableStateFlow uiState;
      Object current;
      // Mask 3919 leaves bits 16, 32 and 128 clear, so copy$default sets selectedItemId and
      // averageColor to null and skyAlpha to 100; the loop retries if uiState changed between read
      // and compareAndSet.
      do {
         uiState = viewModel.uiState;
         current = uiState.getValue();
      } while(!uiState.compareAndSet(current, SkyWizardUiModel.copy$default((SkyWizardUiModel)current, null, null, null, 0, null, 100.0F, 0.0F, null, null, null, false, false, 3919)));

      Analytics.logEvent("SKY_EDITOR_REVERT_CLICK_REVERT");
      return kotlin.Unit.INSTANCE;
   }
}
