/*
 * Builds the crop menu's list. For each item in ratios it adds one CropItemViewModel whose id is
 * the item name and whose label comes from getTitle with the stored context; the row is marked
 * selected when the item equals selectedRatio. The three properties ratios, selectedRatio and
 * listener are held in delegates whose c hook calls requestModelBuild. A tap runs through
 * handleRatioClick, which records the tapped item as selected and then passes it to the listener,
 * if one is set.
 */
package ixvelio.app.remove.screen.photoeditor.crop;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.google.android.gms.internal.ads.ze_2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class CropMenuEpoxyController extends EpoxyController {
   /**
    * The array order fixes the indices that the getters and setters use: 0 for ratios, 1 for
    * selectedRatio and 2 for listener.
    */
   static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new vi.m_2(CropMenuEpoxyController.class, "ratios", "getRatios()Ljava/util/List;"), new vi.m_2(CropMenuEpoxyController.class, "selectedRatio", "getSelectedRatio()Lsnapedit/app/remove/screen/photoeditor/crop/CropItem;"), new vi.m_2(CropMenuEpoxyController.class, "listener", "getListener()Lkotlin/jvm/functions/Function1;")};
   private final Context context;
   private final ze_2 ratiosDelegate;
   private final ze_2 selectedRatioDelegate;
   private final ze_2 listener$delegate;

   public CropMenuEpoxyController(Context context) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      // Ratios start as an empty list, so until setRatios is called, buildModels adds nothing.
      this.ratiosDelegate = new RatiosDelegate(this);
      // Rebuild the models whenever the selection changes.
      this.selectedRatioDelegate = new ze_2((CropItem)null) {
         @Override
         public final void c(KProperty property) {
            Intrinsics.checkNotNullParameter(property, "property");
            CropMenuEpoxyController.this.requestModelBuild();
         }
      };
      // Rebuild the models whenever the listener changes.
      this.listener$delegate = new ze_2((Function1)null) {
         @Override
         public final void c(KProperty property) {
            Intrinsics.checkNotNullParameter(property, "property");
            CropMenuEpoxyController.this.requestModelBuild();
         }
      };
   }

   /**
    * Static entry that forwards straight to handleRatioClick with the same three arguments; the
    * view argument is never read.
    */
   public static void onRatioClicked(CropMenuEpoxyController controller, CropItem ratio, View view) {
      handleRatioClick(controller, ratio, view);
   }

   private static final void handleRatioClick(CropMenuEpoxyController controller, CropItem ratio, View view) {
      Intrinsics.checkNotNullParameter(controller, "this$0");
      Intrinsics.checkNotNullParameter(ratio, "$ratio");
      // The selection is stored before the listener is called, and it still changes when no
      // listener is set.
      controller.setSelectedRatio(ratio);
      Function1<CropItem, Unit> listener = controller.getListener();
      if (listener != null) {
         listener.invoke(ratio);
      }

   }

   @Override
   public void buildModels() {
      Iterator<CropItem> iterator = this.getRatios().iterator();

      while(iterator.hasNext()) {
         CropItem ratio = iterator.next();
         CropItemViewModel model = new CropItemViewModel();
         model.id(ratio.getName());
         model.setIcon(ratio.getIconRes());
         model.setTitle(ratio.getTitle(this.context));
         // A null selection matches no item, so every row is unselected; for a FixedRatio the
         // match uses its field-by-field equals.
         model.setItemSelected(Intrinsics.areEqual(this.getSelectedRatio(), ratio));
         model.setClickListener(new RatioClickListener(this, ratio));
         this.add(model);
      }

   }

   public final Context getContext() {
      return this.context;
   }

   public final Function1<CropItem, Unit> getListener() {
      return (Function1)this.listener$delegate.getValue(this, $$delegatedProperties[2]);
   }

   public final List<CropItem> getRatios() {
      return (List)this.ratiosDelegate.getValue(this, $$delegatedProperties[0]);
   }

   public final CropItem getSelectedRatio() {
      return (CropItem)this.selectedRatioDelegate.getValue(this, $$delegatedProperties[1]);
   }

   public final void setListener(Function1<? super CropItem, Unit> listener) {
      this.listener$delegate.a(listener, $$delegatedProperties[2]);
   }

   public final void setRatios(List<? extends CropItem> ratios) {
      Intrinsics.checkNotNullParameter(ratios, "<set-?>");
      this.ratiosDelegate.a(ratios, $$delegatedProperties[0]);
   }

   public final void setSelectedRatio(CropItem ratio) {
      this.selectedRatioDelegate.a(ratio, $$delegatedProperties[1]);
   }
}
