/*
 * Forwards the start and end of a slider drag on the edit background screen to the view model's
 * setOpacity, with the slider's current value. The second argument is false when the drag starts
 * and true when it stops.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;
import sliders.SliderTouchListener;

public final class SliderListener implements SliderTouchListener {
   public final EditBackgroundFragment fragment;

   public SliderListener(EditBackgroundFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onStartTrackingTouch(Object o) {
      Slider slider = (Slider)o;
      Intrinsics.checkNotNullParameter(slider, "slider");
      int tabIndex = EditBackgroundFragment.DEFAULT_TAB_INDEX;
      this.fragment.getViewModel().setOpacity(slider.getValue(), false);
   }

   @Override
   public final void onStopTrackingTouch(Object o) {
      Slider slider = (Slider)o;
      Intrinsics.checkNotNullParameter(slider, "slider");
      int tabIndex = EditBackgroundFragment.DEFAULT_TAB_INDEX;
      // Only this stop call passes true, so a drag ends with one call flagged true;
      // SliderValueListener's updates during the drag all pass false.
      this.fragment.getViewModel().setOpacity(slider.getValue(), true);
   }
}
