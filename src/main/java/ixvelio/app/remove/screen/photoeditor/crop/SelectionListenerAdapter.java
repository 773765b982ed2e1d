/*
 * Adapts CropListener to the Kotlin one-argument function that the controller stores: invoke casts
 * its argument to CropItem, throws on null, calls onCropSelected and returns Unit.
 */
package ixvelio.app.remove.screen.photoeditor.crop;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Forwards the selected crop item to the view's listener.
public final class SelectionListenerAdapter extends Lambda implements Function1 {
   public final CropMenuView.CropListener $listener;

   public SelectionListenerAdapter(CropMenuView.CropListener listener) {
      // The 1 passed up is the function's argument count.
      super(1);
      this.$listener = listener;
   }

   @Override
   public final Object invoke(Object value) {
      CropItem item = (CropItem)value;
      Intrinsics.checkNotNullParameter(item, "it");
      this.$listener.onCropSelected(item);
      return Unit.INSTANCE;
   }
}
