/*
 * Listener on a Slider: a checks its argument and passes SKY_EDITOR_EFFECT_SETTING_CLICK_SKY to
 * lf0, while b only performs the argument check.
 */
package ixvelio.app.remove.screen.skywizard;

import com.google.android.gms.internal.ads.lf0;
import com.google.android.material.slider.Slider;

public final class SkyEffectSettingClickListener implements jc.b_2 {
   @Override
   public final void a(Object slider) {
      vi.Intrinsics.f((Slider)slider, "slider");
      (new lf0("SKY_EDITOR_EFFECT_SETTING_CLICK_SKY")).j();
   }

   @Override
   public final void b(Object slider) {
      vi.Intrinsics.f((Slider)slider, "slider");
   }
}
