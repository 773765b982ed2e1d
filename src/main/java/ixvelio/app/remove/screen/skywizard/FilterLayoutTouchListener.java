/*
 * Closes an open filter panel on touch: each touch reads the activity's binding, and if
 * filterLayout is visible it calls toggleFilterLayout on SkyWizardActivity. The binding must be
 * set before the first touch arrives.
 */
package ixvelio.app.remove.screen.skywizard;

import android.view.MotionEvent;
import android.view.View;

import app.layout.binding.SkyWizardBinding;

public final class FilterLayoutTouchListener implements View.OnTouchListener {
   public final SkyWizardActivity activity;

   public FilterLayoutTouchListener(SkyWizardActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      vi.Intrinsics.f(this.activity, "this$0");
      SkyWizardBinding viewBinding = this.activity.binding;
      if (viewBinding == null) {
         vi.Intrinsics.l("binding");
         throw null;
      } else {
         View filterLayout = viewBinding.filterLayout;
         vi.Intrinsics.e(filterLayout, "binding.filterLayout");
         boolean visible;
         if (filterLayout.getVisibility() == 0) {
            visible = true;
         } else {
            visible = false;
         }

         if (visible) {
            this.activity.toggleFilterLayout();
         }

         // Returning false leaves the touch unconsumed, so the touched view still handles it as
         // usual.
         return false;
      }
   }
}
