/*
 * Sends each slider value change on the edit background screen to the view model's setOpacity,
 * always with false as the second argument.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;
import sliders.SliderChangeListener;

public final class SliderValueListener implements SliderChangeListener {
   public final EditBackgroundFragment fragment;

   public SliderValueListener(EditBackgroundFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onValueChange(Object slider, float value, boolean fromUser) {
      Slider changedSlider = (Slider)slider;
      int tabIndex = EditBackgroundFragment.DEFAULT_TAB_INDEX;
      EditBackgroundFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(changedSlider, "<anonymous parameter 0>");
      // fromUser is ignored, so value changes made in code also reach setOpacity. Only
      // SliderListener's stop callback passes true.
      fragment.getViewModel().setOpacity(value, false);
   }
}
