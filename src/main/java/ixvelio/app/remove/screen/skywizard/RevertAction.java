package ixvelio.app.remove.screen.skywizard;

import kotlinx.coroutines.flow.m0_2;

import app.remove.listener.Analytics;

public final class RevertAction extends vi.Lambda implements functions.Function0 {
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
      m0_2 uiState;
      Object current;
      do {
         uiState = viewModel.uiState;
         current = uiState.getValue();
      } while(!uiState.d(current, SkyWizardUiModel.copy$default((SkyWizardUiModel)current, null, null, null, 0, null, 100.0F, 0.0F, null, null, null, false, false, 3919)));

      Analytics.logEvent("SKY_EDITOR_REVERT_CLICK_REVERT");
      return ii.Unit.INSTANCE;
   }
}
