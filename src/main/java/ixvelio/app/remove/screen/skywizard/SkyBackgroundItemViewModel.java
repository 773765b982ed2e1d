/*
 * Epoxy model that describes one sky background tile and builds SkyBackgroundItemView in code. Its
 * setters record the photoBackground, the itemSelected and loading flags and a wrapped click
 * handler, and c rejects the model if setPhotoBackground was never called. When a view is bound, e
 * copies only the fields that differ from the previous model, while f copies them all. b then
 * calls the view's bind so the stored values reach the screen. equals and hashCode use the same
 * fields, comparing the click listener only by presence.
 */
package ixvelio.app.remove.screen.skywizard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.google.android.gms.internal.ads.tf2;

import java.util.BitSet;

import app.callbacks.ClickHandler;

import ixvelio.app.remove.data.PhotoBackground;

public final class SkyBackgroundItemViewModel extends com.airbnb.epoxy.t_2 implements GeneratedModel {
   /**
    * Bit 0 records that setPhotoBackground was called; no other bit is set in this class.
    */
   public final BitSet requiredFlags = new BitSet(4);
   public PhotoBackground photoBackground;
   public boolean itemSelected = false;
   public boolean loading = false;
   public WrappedEpoxyModelClickListener clickListener = null;

   /**
    * Casts the view, which throws ClassCastException for any other type, then passes the position
    * and the change message to u.
    */
   @Override
   public final void a(Object view, int position) {
      view = (SkyBackgroundItemView)view;
      this.u(position, "The model was changed between being added to the controller and being bound.");
   }

   /**
    * Same check as a with its own message; the view's bind then applies whatever values the view
    * currently holds, so its setters must have run first.
    */
   @Override
   public final void b(int position, Object view) {
      view = (SkyBackgroundItemView)view;
      this.u(position, "The model was changed during the bind call.");
      ((SkyBackgroundItemView)view).bind();
   }

   /**
    * Example: a model built with setItemSelected(true) but no setPhotoBackground leaves bit 0
    * clear and throws here, after super.c and d have run.
    */
   @Override
   public final void c(EpoxyController controller) {
      super.c(controller);
      this.d(controller);
      if (!this.requiredFlags.get(0)) {
         throw new IllegalStateException("A value is required for setPhotoBackground");
      }
   }

   @Override
   public final void e(EpoxyModel previousModel, Object view) {
      view = (SkyBackgroundItemView)view;
      boolean backgroundChanged;
      // With no previous model of this type, every field is written, the same as in f.
      if (!(previousModel instanceof SkyBackgroundItemViewModel)) {
         ((SkyBackgroundItemView)view).setClickListener(this.clickListener);
         ((SkyBackgroundItemView)view).setLoading(this.loading);
         ((SkyBackgroundItemView)view).setItemSelected(this.itemSelected);
         ((SkyBackgroundItemView)view).setPhotoBackground(this.photoBackground);
      } else {
         SkyBackgroundItemViewModel previous = (SkyBackgroundItemViewModel)previousModel;
         // Listeners are compared only by whether each is null, matching equals and hashCode.
         if (this.clickListener == null != (previous.clickListener == null)) {
            ((SkyBackgroundItemView)view).setClickListener(this.clickListener);
         }

         boolean flag = this.loading;
         if (flag != previous.loading) {
            ((SkyBackgroundItemView)view).setLoading(flag);
         }

         flag = this.itemSelected;
         if (flag != previous.itemSelected) {
            ((SkyBackgroundItemView)view).setItemSelected(flag);
         }

         // The background is rewritten when equals reports a difference or exactly one side is
         // null; when both are null, nothing more happens.
         PhotoBackground background = this.photoBackground;
         if (background != null) {
            backgroundChanged = !background.equals(previous.photoBackground);
         } else {
            if (previous.photoBackground == null) {
               return;
            }

            backgroundChanged = true;
         }

         if (backgroundChanged) {
            ((SkyBackgroundItemView)view).setPhotoBackground(this.photoBackground);
         }

      }
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof SkyBackgroundItemViewModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         SkyBackgroundItemViewModel other = (SkyBackgroundItemViewModel)o;
         PhotoBackground background = this.photoBackground;
         if (background != null) {
            if (!background.equals(other.photoBackground)) {
               return false;
            }
         } else if (other.photoBackground != null) {
            return false;
         }

         if (this.itemSelected != other.itemSelected) {
            return false;
         } else if (this.loading != other.loading) {
            return false;
         } else {
            // Two models with different non-null listeners still compare equal, since only the
            // presence of a listener is checked.
            return (this.clickListener == null) == (other.clickListener == null);
         }
      }
   }

   @Override
   public final void f(Object view) {
      view = (SkyBackgroundItemView)view;
      ((SkyBackgroundItemView)view).setClickListener(this.clickListener);
      ((SkyBackgroundItemView)view).setLoading(this.loading);
      ((SkyBackgroundItemView)view).setItemSelected(this.itemSelected);
      ((SkyBackgroundItemView)view).setPhotoBackground(this.photoBackground);
   }

   /**
    * Views are built in code with no attribute set and -2 (WRAP_CONTENT) for width and height; for
    * the same reason, i throws because there is no layout resource.
    */
   @Override
   public final View h(ViewGroup parent) {
      Context context = parent.getContext();
      vi.Intrinsics.f(context, "context");
      SkyBackgroundItemView itemView = new SkyBackgroundItemView(context, null);
      itemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
      return (View)itemView;
   }

   @Override
   public final int hashCode() {
      // Starts from tf2.a on the parent hash, then folds in the background, both flags and
      // listener presence with a factor of 31.
      int result = tf2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
      PhotoBackground background = this.photoBackground;
      return (((result + (background != null ? background.hashCode() : 0)) * 31 + (this.itemSelected ? 1 : 0)) * 31 + (this.loading ? 1 : 0)) * 31 + (this.clickListener != null ? 1 : 0);
   }

   @Override
   public final int i() {
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   /**
    * Returns the span count it is given, unchanged.
    */
   @Override
   public final int j(int spanCount) {
      return spanCount;
   }

   @Override
   public final int k() {
      return 0;
   }

   @Override
   public final EpoxyModel l(long id) {
      super.l(id);
      return this;
   }

   /**
    * Sets the view's stored click listener to null; a later bind passes that null to
    * setOnClickListener.
    */
   @Override
   public final void t(Object view) {
      ((SkyBackgroundItemView)view).setClickListener((View.OnClickListener)null);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SkyBackgroundItemViewModel_{photoBackground_PhotoBackground=");
      builder.append(this.photoBackground);
      builder.append(", itemSelected_Boolean=");
      builder.append(this.itemSelected);
      builder.append(", loading_Boolean=");
      builder.append(this.loading);
      builder.append(", clickListener_OnClickListener=");
      builder.append(this.clickListener);
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }

   /**
    * Each call wraps the handler anew, but equality is unaffected because only the presence of a
    * listener is compared.
    */
   public final SkyBackgroundItemViewModel setClickListener6(ClickHandler clickHandler) {
      this.q();
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickHandler);
      return this;
   }

   public final SkyBackgroundItemViewModel setItemSelected(boolean itemSelected) {
      this.q();
      this.itemSelected = itemSelected;
      return this;
   }

   public final SkyBackgroundItemViewModel setLoading(boolean loading) {
      this.q();
      this.loading = loading;
      return this;
   }

   /**
    * Sets bit 0 before storing, so c accepts the model even when the value given is null.
    */
   public final SkyBackgroundItemViewModel setPhotoBackground(PhotoBackground photoBackground) {
      this.requiredFlags.set(0);
      this.q();
      this.photoBackground = photoBackground;
      return this;
   }
}
