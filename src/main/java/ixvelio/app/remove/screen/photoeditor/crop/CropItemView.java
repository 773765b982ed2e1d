/*
 * Holds one crop-menu row: it inflates editor_crop_item_view into itself and keeps the icon and
 * title views in a DialogAction binding. Its setters only store values. CropItemViewModel fills
 * these fields through bind or e and then copies them onto the binding in b, so a change made here
 * shows only after the next bind.
 */
package ixvelio.app.remove.screen.photoeditor.crop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogAction;

import kotlin.jvm.internal.Intrinsics;

import ng.w_2;

import ixvelio.app.remove.R;

public final class CropItemView extends FrameLayout {
   public final DialogAction binding;
   public View.OnClickListener clickListener;
   public int icon;
   public boolean itemSelected;
   public String title;

   public CropItemView(Context context) {
      super(context, null);
      Intrinsics.checkNotNullParameter(context, "context");
      View root = LayoutInflater.from(context).inflate(R.layout.editor_crop_item_view, this, false);
      this.addView(root);
      // Starts as the icon id and is switched to the title id once the icon is found, so the
      // exception names whichever required view was absent first.
      int missingId = R.id.icon;
      AppCompatImageView iconView = (AppCompatImageView)w_2.g(R.id.icon, root);
      if (iconView != null) {
         ConstraintLayout layout = (ConstraintLayout)root;
         TextView titleView = (TextView)w_2.g(R.id.title, root);
         if (titleView != null) {
            this.binding = new DialogAction(iconView, layout, titleView);
            // -1 marks no icon; the model's b skips setImageResource for any value at or below
            // zero.
            this.icon = -1;
            return;
         }

         missingId = R.id.title;
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final View.OnClickListener getClickListener() {
      return this.clickListener;
   }

   public final int getIcon() {
      return this.icon;
   }

   /**
    * Throws when read before any setTitle call.
    */
   public final String getTitle() {
      String title = this.title;
      if (title != null) {
         return title;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("title");
         throw null;
      }
   }

   public final void setClickListener(View.OnClickListener clickListener) {
      this.clickListener = clickListener;
   }

   public final void setIcon(int icon) {
      this.icon = icon;
   }

   public final void setItemSelected(boolean itemSelected) {
      this.itemSelected = itemSelected;
   }

   public final void setTitle(String title) {
      Intrinsics.checkNotNullParameter(title, "<set-?>");
      this.title = title;
   }
}
