/*
 * Handles a click on a sky background in SkyWizardActivity. Clicking the background already stored
 * in uiState.selectedItemId toggles the filter panel. Any other background becomes the selection
 * and is pushed onto the undo stack, with the redo stack cleared. It also bumps a change counter
 * that can raise the view model's isProcessing flag. Each path ends by passing an event name to
 * lf0.
 */
package ixvelio.app.remove.screen.skywizard;

import com.google.android.gms.internal.ads.lf0;

import kotlinx.coroutines.flow.MutableStateFlow;

import actions.RemoteConfigRepository;

import ixvelio.app.remove.data.InterstitialAdsConfig;
import ixvelio.app.remove.data.PhotoBackground;

public final class SkyBackgroundClickListener implements SkyBackgroundSelectionController.OnBackgroundClickListener {
   public final SkyWizardActivity activity;

   public SkyBackgroundClickListener(SkyWizardActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onBackgroundClick(PhotoBackground background) {
      String url = background.getUrl();
      SkyWizardActivity activity = this.activity;
      // selectedItemId holds the background URL, so clicking the active item only opens or closes the filter
      // layout and logs. State and undo history stay unchanged.
      if (vi.Intrinsics.a(url, ((SkyWizardUiModel)activity.getViewModel().uiState.getValue()).selectedItemId)) {
         activity.toggleFilterLayout();
         (new lf0("SKY_EDITOR_CLICK_ACTIVATED_EFFECT")).j();
      } else {
         SkyWizardViewModel viewModel = activity.getViewModel();
         String selectedUrl = background.getUrl();
         MutableStateFlow uiState = viewModel.uiState;
         Object current;
         SkyWizardUiModel updated;
         // Mask 4079 has only bit 16 clear, so selectedItemId alone takes the new URL; the loop
         // rereads and retries when another writer changes uiState first.
         do {
            current = uiState.getValue();
            updated = SkyWizardUiModel.copy$default((SkyWizardUiModel)current, null, null, null, 0, selectedUrl, 0.0F, 0.0F, null, null, null, false, false, 4079);
         } while(!uiState.compareAndSet(current, updated));
         // The undo entry is the URL itself; clearing redo means a fresh pick ends any redo
         // history.
         viewModel.undoStack.push(selectedUrl);
         viewModel.redoStack.clear();
         // Once the change count reaches the threshold, flag it and move the threshold forward
         if (++viewModel.changeCount == viewModel.interstitialThreshold) {
            MutableStateFlow flag;
            Object previous;
            do {
               flag = viewModel.isProcessing;
               previous = flag.getValue();
            } while(!flag.compareAndSet(previous, Boolean.TRUE));
            // Example: threshold 3 with afterChangeSkyTimes 5 means the third change sets
            // isProcessing and the next trigger is at change 8; a missing config or value adds 0.
            int threshold = viewModel.interstitialThreshold;
            InterstitialAdsConfig config = RemoteConfigRepository.getInterstitialAdsConfig();
            Integer afterChangeSkyTimes;
            int extraChanges;
            if (config != null && (afterChangeSkyTimes = config.getAfterChangeSkyTimes()) != null) {
               extraChanges = afterChangeSkyTimes;
            } else {
               extraChanges = 0;
            }
            viewModel.interstitialThreshold = threshold + extraChanges;
         }

         String name = background.getName();
         // A null name is sent as an empty effect_name value.
         String effectName = name == null ? "" : name;
         (new lf0(androidx.activity.o_2.f(new kotlin.Pair<>("effect_name", effectName)), "SKY_EDITOR_CLICK_EFFECT")).j();
      }
   }
}
