/*
 * Drives a press-and-hold compare button on one of two screens, chosen by the kind given at
 * construction. Kind 0 treats target as an EditBackgroundFragment, and any other value treats it
 * as a SkyWizardActivity. On press, the screen switches to its before view and the compare button
 * is marked pressed. On release or cancel, the edited view comes back and the pressed state is
 * cleared. Every event returns true, so the touched view's own touch handling never runs.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.view.MotionEvent;
import android.view.View;

import app.layout.binding.EditBackgroundFragmentBinding;
import app.layout.binding.SkyWizardBinding;

import com.google.android.gms.internal.ads.lf0;

import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity;

public final class CompareTouchListener implements View.OnTouchListener {
   /**
    * target must be an EditBackgroundFragment when kind is 0 and a SkyWizardActivity otherwise.
    * The constructor does not check this, so a mismatched pair throws ClassCastException on the
    * first touch.
    */
   public final int kind;
   public final Object target;

   public CompareTouchListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      int kind = this.kind;
      Object target = this.target;
      // 0 is the edit background screen, anything else the sky wizard screen
      switch(kind) {
      case 0: {
         EditBackgroundFragment fragment = (EditBackgroundFragment)target;
         int tabIndex = EditBackgroundFragment.DEFAULT_TAB_INDEX;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Masking with 255 keeps only the action code and drops the pointer index bits, so 0 is
         // ACTION_DOWN, 1 ACTION_UP and 3 ACTION_CANCEL. A move (2) or any other code falls
         // through and changes nothing.
         int action = event.getAction() & 255;
         if (action != 0) {
            // Cancel is treated like release, so the background is not left hidden when the
            // gesture ends without an up event.
            if (action == 1 || action == 3) {
               EditBackgroundFragmentBinding binding = fragment.binding;
               // binding must be set while touches arrive; if it is null, checkNotNull throws.
               Intrinsics.checkNotNull(binding);
               View transparentBackground = binding.editorLayout.backgroundLayout.transparentBackground;
               Intrinsics.checkNotNullExpressionValue(transparentBackground, "binding.transparentBackground");
               // The background is shown again on release after being hidden on
               // press.
               transparentBackground.setVisibility(View.VISIBLE);
               binding = fragment.binding;
               Intrinsics.checkNotNull(binding);
               binding.compareButton.setPressed(false);
            }
         } else {
            EditBackgroundFragmentBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            View transparentBackground = binding.editorLayout.backgroundLayout.transparentBackground;
            Intrinsics.checkNotNullExpressionValue(transparentBackground, "binding.transparentBackground");
            // GONE for as long as the button is held.
            transparentBackground.setVisibility(View.GONE);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.compareButton.setPressed(true);
            (new lf0("REMOVEBG_EDITBG_CLICK_COMPARE")).j();
         }
         return true;
      }
      default: {
         SkyWizardActivity activity = (SkyWizardActivity)target;
         int defaultIndex = SkyWizardActivity.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // Same action decoding as the fragment branch: 0 is press, 1 or 3 is release, and
         // everything else is ignored.
         int action = event.getAction() & 255;
         if (action != 0) {
            if (action == 1 || action == 3) {
               SkyWizardBinding binding = activity.binding;
               // Here binding is read as a late-initialized property. If it is unset,
               // throwUninitializedPropertyAccessException throws, so the throw null after it is
               // never reached.
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               // On release, the sky editor is told to stop showing the original; the press branch
               // below passes true instead.
               binding.skyEditor.applyShowOriginal(false);
               SkyWizardBinding pressedBinding = activity.binding;
               if (pressedBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               pressedBinding.compareButton.setPressed(false);
            }
         } else {
            SkyWizardBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.skyEditor.applyShowOriginal(true);
            SkyWizardBinding pressedBinding = activity.binding;
            if (pressedBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            pressedBinding.compareButton.setPressed(true);
            (new lf0("SKY_EDITOR_CLICK_COMPARE")).j();
         }
         return true;
      }
      }
   }
}
