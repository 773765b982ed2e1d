package ixvelio.app.remove.screen.photoeditor.crop;

import android.view.View;
import android.view.ViewGroup;

import binding.DialogAction;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.google.android.gms.internal.ads.tf2;

import java.util.BitSet;

/**
 * Epoxy model for one crop row. Equality, hashing and partial binding compare the click listener
 * only by whether it is present.
 */
public final class CropItemViewModel extends com.airbnb.epoxy.t_2<CropItemView> implements GeneratedModel<CropItemView> {
   public View.OnClickListener clickListener_OnClickListener;
   public int icon_Int;
   public boolean itemSelected_Boolean;
   public final BitSet setFlags;
   public String title_String;

   public CropItemViewModel() {
      // Bit 0 records that a title was set, and it is the only bit read.
      this.setFlags = new BitSet(4);
      this.icon_Int = 0;
      this.itemSelected_Boolean = false;
      this.clickListener_OnClickListener = null;
   }

   @Override
   public final void a(CropItemView view, int position) {
      this.u(position, "The model was changed between being added to the controller and being bound.");
   }

   // Applies the bound properties to the item's views once binding is done.
   @Override
   public final void b(int position, CropItemView view) {
      this.u(position, "The model was changed during the bind call.");
      // Values here are read from the view, so the view's setters must have run first. Icons of 0
      // or less leave the image unchanged, for example the view's initial -1 or the model's
      // default 0.
      Integer icon = view.icon;
      Integer noIcon = null;
      boolean hasIcon;
      if (icon > 0) {
         hasIcon = true;
      } else {
         hasIcon = false;
      }

      if (!hasIcon) {
         icon = noIcon;
      }

      DialogAction binding = view.binding;
      if (icon != null) {
         int iconRes = icon;
         binding.icon.setImageResource(iconRes);
      }

      // Throws if no title was pushed to the view.
      binding.title.setText(view.getTitle());
      binding.root.setSelected(view.itemSelected);
      binding.root.setOnClickListener(view.clickListener);
   }

   @Override
   public final void addTo(EpoxyController controller) {
      super.c(controller);
      this.addWithDebugValidation(controller);
      // The check runs after the model has already been added, so a missing title fails only at
      // this point.
      if (!this.setFlags.get(0)) {
         throw new IllegalStateException("A value is required for setTitle");
      }
   }

   // Only pushes the properties that differ from the previously bound model.
   @Override
   public final void e(EpoxyModel<?> previousModel, CropItemView view) {
      // Any other previous model type gets a full push of all four values.
      if (!(previousModel instanceof CropItemViewModel)) {
         view.setIcon(this.icon_Int);
         view.setClickListener(this.clickListener_OnClickListener);
         view.setItemSelected(this.itemSelected_Boolean);
         view.setTitle(this.title_String);
      } else {
         CropItemViewModel previous = (CropItemViewModel)previousModel;
         int icon = this.icon_Int;
         if (icon != previous.icon_Int) {
            view.setIcon(icon);
         }

         View.OnClickListener listener = this.clickListener_OnClickListener;
         boolean hasNoListener;
         if (listener == null) {
            hasNoListener = true;
         } else {
            hasNoListener = false;
         }

         boolean previousHasNoListener;
         if (previous.clickListener_OnClickListener == null) {
            previousHasNoListener = true;
         } else {
            previousHasNoListener = false;
         }

         // A listener is replaced only when presence changes. A different non-null listener keeps
         // the old one on the view.
         if (hasNoListener != previousHasNoListener) {
            view.setClickListener(listener);
         }

         boolean selected = this.itemSelected_Boolean;
         if (selected != previous.itemSelected_Boolean) {
            view.setItemSelected(selected);
         }

         // Titles are compared null-safely, so a change from a value to null is pushed too.
         String title = this.title_String;
         if (title != null) {
            if (!title.equals(previous.title_String)) {
               view.setTitle(this.title_String);
            }
         } else if (previous.title_String != null) {
            view.setTitle(this.title_String);
         }
      }

   }

   /**
    * The listener's identity is ignored, so a listener rebuilt on each build does not count as a
    * change.
    */
   @Override
   public final boolean equals(Object other) {
      boolean otherHasNoListener = true;
      if (other == this) {
         return true;
      } else if (!(other instanceof CropItemViewModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         CropItemViewModel that = (CropItemViewModel)other;
         String title = this.title_String;
         if (title != null) {
            if (!title.equals(that.title_String)) {
               return false;
            }
         } else if (that.title_String != null) {
            return false;
         }

         if (this.icon_Int != that.icon_Int) {
            return false;
         } else if (this.itemSelected_Boolean != that.itemSelected_Boolean) {
            return false;
         } else {
            View.OnClickListener listener = this.clickListener_OnClickListener;
            boolean hasNoListener;
            if (listener == null) {
               hasNoListener = true;
            } else {
               hasNoListener = false;
            }

            if (that.clickListener_OnClickListener == null) {
               otherHasNoListener = true;
            } else {
               otherHasNoListener = false;
            }

            if (hasNoListener != otherHasNoListener) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public final void bind(CropItemView view) {
      view.setIcon(this.icon_Int);
      view.setClickListener(this.clickListener_OnClickListener);
      view.setItemSelected(this.itemSelected_Boolean);
      view.setTitle(this.title_String);
   }

   @Override
   public final View buildView(ViewGroup parent) {
      CropItemView view = new CropItemView(parent.getContext());
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
      return view;
   }

   @Override
   public final int hashCode() {
      int hash = tf2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
      String title = this.title_String;
      int titleHash;
      if (title != null) {
         titleHash = title.hashCode();
      } else {
         titleHash = 0;
      }

      byte selectedBit;
      if (this.itemSelected_Boolean) {
         selectedBit = 1;
      } else {
         selectedBit = 0;
      }

      byte listenerBit;
      if (this.clickListener_OnClickListener != null) {
         listenerBit = 1;
      } else {
         listenerBit = 0;
      }

      return (((hash + titleHash) * 31 + this.icon_Int) * 31 + selectedBit) * 31 + listenerBit;
   }

   @Override
   public final int getDefaultLayout() {
      // No layout resource exists, because buildView creates the view itself.
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public final int j(int totalSpanCount) {
      return totalSpanCount;
   }

   @Override
   public final int getViewType() {
      return 0;
   }

   @Override
   public final EpoxyModel<CropItemView> id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public final void unbind(CropItemView view) {
      view.setClickListener(null);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CropItemViewModel_{title_String=");
      builder.append(this.title_String);
      builder.append(", icon_Int=");
      builder.append(this.icon_Int);
      builder.append(", itemSelected_Boolean=");
      builder.append(this.itemSelected_Boolean);
      builder.append(", clickListener_OnClickListener=");
      builder.append(this.clickListener_OnClickListener);
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }

   public final CropItemViewModel setClickListener(RatioClickListener listener) {
      // Each setter reports the mutation first, so a change made after the model was added is
      // detected.
      super.onMutation();
      this.clickListener_OnClickListener = listener;
      return this;
   }

   public final CropItemViewModel setIcon(int icon) {
      super.onMutation();
      this.icon_Int = icon;
      return this;
   }

   public final CropItemViewModel setItemSelected(boolean itemSelected) {
      super.onMutation();
      this.itemSelected_Boolean = itemSelected;
      return this;
   }

   public final CropItemViewModel setTitle(String title) {
      // A null title is rejected. Setting a title marks bit 0, which addTo requires.
      if (title == null) {
         throw new IllegalArgumentException("title cannot be null");
      } else {
         this.setFlags.set(0);
         super.onMutation();
         this.title_String = title;
         return this;
      }
   }
}
