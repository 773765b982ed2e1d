/*
 * Describes the entries of the crop menu: each item carries a name, a string resource for its
 * label and a drawable resource for its icon. CropMenuEpoxyController turns each item into one
 * list row, using the name as the model id and getTitle for the label. Seven nested subclasses are
 * fixed presets with a shared INSTANCE. FixedRatio is built per use with its own width and height,
 * and it writes its label from those numbers instead of from a resource. Selection is matched
 * through equals, which only FixedRatio overrides.
 */
package ixvelio.app.remove.screen.photoeditor.crop;

import android.content.Context;

import b6.k_2;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;

public abstract class CropItem {
   public final int iconRes;
   public final String name;
   public final int titleRes;

   public CropItem(String name, int titleRes, int iconRes) {
      this.name = name;
      this.titleRes = titleRes;
      this.iconRes = iconRes;
   }

   public int getIconRes() {
      return this.iconRes;
   }

   public String getName() {
      return this.name;
   }

   /**
    * Resolves titleRes against the given context on every call; FixedRatio overrides this because
    * it passes -1 as its resource.
    */
   public String getTitle(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String title = context.getString(this.titleRes);
      Intrinsics.checkNotNullExpressionValue(title, "context.getString(titleRes)");
      return title;
   }

   /**
    * Preset singletons like this one inherit Object equality, so an Ava built separately with new
    * does not equal Ava.INSTANCE and would not show as selected against it in buildModels.
    */
   public static final class Ava extends CropItem {
      public static final Ava INSTANCE = new Ava();

      public Ava() {
         super("Ava", R.string.editor_tool_crop_flip_avar, R.drawable.ic_ratio_ava);
      }
   }

   public static final class FixedRatio extends CropItem {
      public final int aspectRatioX;
      public final int aspectRatioY;
      public final int iconRes;
      public final String name;

      public FixedRatio(String name, int iconRes, int aspectRatioX, int aspectRatioY) {
         // Passes -1 as the title resource because the getTitle below never reads it; name and
         // iconRes are also copied into this class's own fields, which the overriding getters
         // return.
         super(name, -1, iconRes);
         this.name = name;
         this.iconRes = iconRes;
         this.aspectRatioX = aspectRatioX;
         this.aspectRatioY = aspectRatioY;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof CropItem.FixedRatio)) {
            return false;
         } else {
            CropItem.FixedRatio ratio = (CropItem.FixedRatio)other;
            if (!Intrinsics.areEqual(this.name, ratio.name)) {
               return false;
            } else if (this.getIconRes() != ratio.getIconRes()) {
               return false;
            } else if (this.aspectRatioX != ratio.aspectRatioX) {
               return false;
            } else {
               return this.aspectRatioY == ratio.aspectRatioY;
            }
         }
      }

      @Override
      public final int getIconRes() {
         return this.iconRes;
      }

      @Override
      public final String getName() {
         return this.name;
      }

      @Override
      public final String getTitle(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         StringBuilder builder = new StringBuilder();
         builder.append(this.aspectRatioX);
         builder.append(':');
         builder.append(this.aspectRatioY);
         return builder.toString();
      }

      @Override
      public final int hashCode() {
         int hash = this.name.hashCode() * 31;
         int withIcon = k_2.a(this.iconRes, hash, 31);
         int withRatioX = k_2.a(this.aspectRatioX, withIcon, 31);
         return Integer.hashCode(this.aspectRatioY) + withRatioX;
      }

      @Override
      public final String toString() {
         return android.support.v4.media.session.a_2.c(new StringBuilder("FixedRatio(id=").append(this.name).append(", iconRes=").append(this.iconRes).append(", aspectRatioX=").append(this.aspectRatioX).append(", aspectRatioY="), this.aspectRatioY, ')');
      }
   }

   public static final class Flip extends CropItem {
      public static final Flip INSTANCE = new Flip();

      public Flip() {
         super("Flip", R.string.editor_tool_crop_flip_horizontal, R.drawable.ic_ratio_flip_horizontal);
      }
   }

   public static final class Free extends CropItem {
      public static final Free INSTANCE = new Free();

      public Free() {
         super("Free", R.string.crop_preset_free, R.drawable.ic_ratio_free_normal);
      }
   }

   public static final class Original extends CropItem {
      public static final Original INSTANCE = new Original();

      public Original() {
         super("Original", R.string.crop_preset_original, R.drawable.ic_ratio_original);
      }
   }

   public static final class Post extends CropItem {
      public static final Post INSTANCE = new Post();

      public Post() {
         super("Post", R.string.editor_tool_crop_flip_post, R.drawable.ic_ratio_post);
      }
   }

   public static final class Rotate extends CropItem {
      public static final Rotate INSTANCE = new Rotate();

      public Rotate() {
         super("Rotate", R.string.editor_tool_crop_rotate, R.drawable.ic_ratio_rotate);
      }
   }

   public static final class Story extends CropItem {
      public static final Story INSTANCE = new Story();

      public Story() {
         super("Story", R.string.editor_tool_crop_flip_story, R.drawable.ic_ratio_story);
      }
   }
}
