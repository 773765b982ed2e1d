/*
 * Wraps a Context as a zero-argument Kotlin function whose invoke builds a new
 * CropMenuEpoxyController on each call; CropMenuView hands this factory to its controller
 * delegate.
 */
package ixvelio.app.remove.screen.photoeditor.crop;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Lazily creates the menu's controller.
public final class ControllerFactory extends Lambda implements Function0 {
   public final Context $context;

   public ControllerFactory(Context context) {
      super(0);
      this.$context = context;
   }

   @Override
   public final CropMenuEpoxyController invoke() {
      return new CropMenuEpoxyController(this.$context);
   }
}
