package ixvelio.app.remove.screen.photoeditor.crop;

import com.google.android.gms.internal.ads.ze_2;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

// Holds the ratio list, starting empty, and rebuilds the models when it changes.
public final class RatiosDelegate extends ze_2 {
   public final CropMenuEpoxyController this$0;

   public RatiosDelegate(CropMenuEpoxyController controller) {
      super(EmptyList.INSTANCE);
      this.this$0 = controller;
   }

   @Override
   public final void c(KProperty property) {
      Intrinsics.checkNotNullParameter(property, "property");
      // Every change of the list schedules a rebuild of the controller this delegate was created
      // for.
      this.this$0.requestModelBuild();
   }
}
