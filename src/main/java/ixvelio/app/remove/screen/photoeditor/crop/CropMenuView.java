/*
 * Recycler view that shows the crop menu through a CropMenuEpoxyController obtained from
 * controller$delegate, which is built from a ControllerFactory for this view's context, with 8 dp
 * between items. Its public methods only forward to that controller: options become ratios, a
 * selection or null becomes selectedRatio, and a CropListener is wrapped in a
 * SelectionListenerAdapter.
 */
package ixvelio.app.remove.screen.photoeditor.crop;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.epoxy.EpoxyRecyclerView;

import java.util.List;

import ii.i_2;

import kotlin.jvm.internal.Intrinsics;

public final class CropMenuView extends EpoxyRecyclerView {
   public final i_2 controller$delegate;

   public CropMenuView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      Intrinsics.checkNotNullParameter(context, "context");
      this.controller$delegate = new i_2<>(new ControllerFactory(context));
      this.setItemSpacingDp(8);
      this.setController(this.getCropEpoxyController());
   }

   private final CropMenuEpoxyController getCropEpoxyController() {
      return (CropMenuEpoxyController)this.controller$delegate.getValue();
   }

   public final void clearSelectedCrop() {
      this.getCropEpoxyController().setSelectedRatio((CropItem)null);
   }

   public final void setCropListener(CropMenuView.CropListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.getCropEpoxyController().setListener(new SelectionListenerAdapter(listener));
   }

   public final void setCropOptions(List<? extends CropItem> items) {
      Intrinsics.checkNotNullParameter(items, "items");
      this.getCropEpoxyController().setRatios(items);
   }

   /**
    * Setting a selection from code does not call the listener; the controller calls the listener
    * from its click handler, not from here.
    */
   public final void setSelectedCrop(CropItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      this.getCropEpoxyController().setSelectedRatio(item);
   }

   public interface CropListener {
      void onCropSelected(CropItem item);
   }
}
