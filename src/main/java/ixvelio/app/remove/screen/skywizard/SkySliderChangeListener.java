/*
 * Writes slider value changes into the skyAlpha field of the view model's uiState in
 * SkyWizardActivity, whether or not the change came from the user.
 */
package ixvelio.app.remove.screen.skywizard;

import com.google.android.material.slider.Slider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SkySliderChangeListener implements jc.a_2 {
   public final SkyWizardActivity activity;

   public SkySliderChangeListener(SkyWizardActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(Object o, float value, boolean fromUser) {
      Slider slider = (Slider)o;
      vi.Intrinsics.f(this.activity, "this$0");
      vi.Intrinsics.f(slider, "<anonymous parameter 0>");
      MutableStateFlow uiState = this.activity.getViewModel().uiState;
      boolean unchanged;
      // Exact float equality with the current skyAlpha skips the write, so a repeat of the stored
      // value causes no update.
      if (value == ((SkyWizardUiModel)uiState.getValue()).skyAlpha) {
         unchanged = true;
      } else {
         unchanged = false;
      }

      if (!unchanged) {
         Object current;
         // Mask 4063 has only bit 32 clear, so copy$default replaces skyAlpha alone, retrying
         // until compareAndSet succeeds.
         do {
            current = uiState.getValue();
         } while(!uiState.compareAndSet(current, SkyWizardUiModel.copy$default((SkyWizardUiModel)current, null, null, null, 0, null, value, 0.0F, null, null, null, false, false, 4063)));
      }

   }
}
