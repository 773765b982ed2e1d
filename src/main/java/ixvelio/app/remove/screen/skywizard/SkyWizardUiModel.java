/*
 * Immutable snapshot of the sky wizard screen: edit and mask bitmaps, background categories,
 * selection, two alpha values, average color, progress, save result and two flags. Listeners
 * replace it in a MutableStateFlow by calling copy$default inside compareAndSet loops, so each
 * update builds a whole new object. The no-argument and int constructors give the defaults:
 * skyAlpha 100, averageColorAlpha 50, selectedTabIndex 0, and everything else null or false.
 */
package ixvelio.app.remove.screen.skywizard;

import android.graphics.Bitmap;

import java.util.List;

import state.EditorStateHolder.ProgressState;
import model.EditResult;

import ixvelio.app.remove.screen.removebg.editbackground.BackgroundCategory;

public final class SkyWizardUiModel {
   /**
    * The bitmaps are kept as given, and copy$default passes the same references on rather than
    * copying pixels.
    */
   public final Bitmap editBitmap;
   public final Bitmap maskBitmap;
   public final List<BackgroundCategory.ImageBackgroundCategory> backgrounds;
   public final int selectedTabIndex;
   /**
    * Holds the selected background's URL, which the click listener compares directly against
    * PhotoBackground URLs; revert sets it back to null.
    */
   public final String selectedItemId;
   /**
    * Slider value for the sky; it starts at 100, and revert restores 100.
    */
   public final float skyAlpha;
   /**
    * Defaults to 50; none of the listeners here changes it, since each of their masks keeps bit 64
    * set.
    */
   public final float averageColorAlpha;
   public final Integer averageColor;
   public final ProgressState progressLoading;
   public final EditResult saveImageResult;
   public final boolean shouldShowSaveImagePopup;
   public final boolean hasError;

   public SkyWizardUiModel(Bitmap editBitmap, Bitmap maskBitmap, List<BackgroundCategory.ImageBackgroundCategory> backgrounds, int selectedTabIndex, String selectedItemId, float skyAlpha, float averageColorAlpha, Integer averageColor, ProgressState progressLoading, EditResult saveImageResult, boolean shouldShowSaveImagePopup, boolean hasError) {
      this.editBitmap = editBitmap;
      this.maskBitmap = maskBitmap;
      this.backgrounds = backgrounds;
      this.selectedTabIndex = selectedTabIndex;
      this.selectedItemId = selectedItemId;
      this.skyAlpha = skyAlpha;
      this.averageColorAlpha = averageColorAlpha;
      this.averageColor = averageColor;
      this.progressLoading = progressLoading;
      this.saveImageResult = saveImageResult;
      this.shouldShowSaveImagePopup = shouldShowSaveImagePopup;
      this.hasError = hasError;
   }

   /**
    * The int argument is ignored, so every instance built here gets the same defaults.
    */
   public SkyWizardUiModel(int i) {
      this(null, null, null, 0, null, 100.0F, 50.0F, null, null, null, false, false);
   }

   // Each set bit in mask keeps the value of model instead of the given argument
   public static SkyWizardUiModel copy$default(SkyWizardUiModel model, Bitmap editBitmap, Bitmap maskBitmap, List backgrounds, int selectedTabIndex, String selectedItemId, float skyAlpha, float averageColorAlpha, Integer averageColor, ProgressState progressLoading, EditResult saveImageResult, boolean shouldShowSaveImagePopup, boolean hasError, int mask) {
      // Example: mask 4079 is 4095 minus 16, so every field comes from model except
      // selectedItemId, which is taken from the argument; a mask of 0 uses every argument as
      // given, including nulls.
      if ((mask & 1) != 0) {
         editBitmap = model.editBitmap;
      }

      if ((mask & 2) != 0) {
         maskBitmap = model.maskBitmap;
      }

      if ((mask & 4) != 0) {
         backgrounds = model.backgrounds;
      }

      if ((mask & 8) != 0) {
         selectedTabIndex = model.selectedTabIndex;
      }

      if ((mask & 16) != 0) {
         selectedItemId = model.selectedItemId;
      }

      if ((mask & 32) != 0) {
         skyAlpha = model.skyAlpha;
      }

      if ((mask & 64) != 0) {
         averageColorAlpha = model.averageColorAlpha;
      }

      if ((mask & 128) != 0) {
         averageColor = model.averageColor;
      }

      if ((mask & 256) != 0) {
         progressLoading = model.progressLoading;
      }

      if ((mask & 512) != 0) {
         saveImageResult = model.saveImageResult;
      }

      if ((mask & 1024) != 0) {
         shouldShowSaveImagePopup = model.shouldShowSaveImagePopup;
      }

      if ((mask & 2048) != 0) {
         hasError = model.hasError;
      }

      // Returns a new instance each time; the source model is never changed.
      return new SkyWizardUiModel(editBitmap, maskBitmap, backgrounds, selectedTabIndex, selectedItemId, skyAlpha, averageColorAlpha, averageColor, progressLoading, saveImageResult, shouldShowSaveImagePopup, hasError);
   }

   /**
    * Fields are compared in declaration order; floats use Float.compare, so NaN matches NaN and
    * 0.0 differs from -0.0, which agrees with floatToIntBits in hashCode.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SkyWizardUiModel)) {
         return false;
      } else {
         SkyWizardUiModel other = (SkyWizardUiModel)o;
         if (!vi.Intrinsics.a(this.editBitmap, other.editBitmap)) {
            return false;
         } else if (!vi.Intrinsics.a(this.maskBitmap, other.maskBitmap)) {
            return false;
         } else if (!vi.Intrinsics.a(this.backgrounds, other.backgrounds)) {
            return false;
         } else if (this.selectedTabIndex != other.selectedTabIndex) {
            return false;
         } else if (!vi.Intrinsics.a(this.selectedItemId, other.selectedItemId)) {
            return false;
         } else if (Float.compare(this.skyAlpha, other.skyAlpha) != 0) {
            return false;
         } else if (Float.compare(this.averageColorAlpha, other.averageColorAlpha) != 0) {
            return false;
         } else if (!vi.Intrinsics.a(this.averageColor, other.averageColor)) {
            return false;
         } else if (!vi.Intrinsics.a(this.progressLoading, other.progressLoading)) {
            return false;
         } else if (!vi.Intrinsics.a(this.saveImageResult, other.saveImageResult)) {
            return false;
         } else if (this.shouldShowSaveImagePopup != other.shouldShowSaveImagePopup) {
            return false;
         } else {
            return this.hasError == other.hasError;
         }
      }
   }

   /**
    * Each field's hash is folded in declaration order as result times 31 plus the next value, with
    * null references as 0, floats by their bit pattern, and booleans as 1 or 0.
    */
   @Override
   public final int hashCode() {
      Bitmap bitmap = this.editBitmap;
      int editBitmapHash;
      if (bitmap == null) {
         editBitmapHash = 0;
      } else {
         editBitmapHash = bitmap.hashCode();
      }

      bitmap = this.maskBitmap;
      int maskBitmapHash;
      if (bitmap == null) {
         maskBitmapHash = 0;
      } else {
         maskBitmapHash = bitmap.hashCode();
      }

      List backgroundList = this.backgrounds;
      int backgroundsHash;
      if (backgroundList == null) {
         backgroundsHash = 0;
      } else {
         backgroundsHash = backgroundList.hashCode();
      }

      int tabIndex = this.selectedTabIndex;
      String itemId = this.selectedItemId;
      int itemIdHash;
      if (itemId == null) {
         itemIdHash = 0;
      } else {
         itemIdHash = itemId.hashCode();
      }

      int skyAlphaHash = Float.floatToIntBits(this.skyAlpha);
      int averageColorAlphaHash = Float.floatToIntBits(this.averageColorAlpha);
      Integer color = this.averageColor;
      int averageColorHash;
      if (color == null) {
         averageColorHash = 0;
      } else {
         averageColorHash = color.hashCode();
      }

      ProgressState progress = this.progressLoading;
      int progressHash;
      if (progress == null) {
         progressHash = 0;
      } else {
         progressHash = progress.hashCode();
      }

      int resultHash = 0;
      EditResult result = this.saveImageResult;
      if (result != null) {
         resultHash = result.hashCode();
      }

      return ((((((((((editBitmapHash * 31 + maskBitmapHash) * 31 + backgroundsHash) * 31 + tabIndex) * 31 + itemIdHash) * 31 + skyAlphaHash) * 31 + averageColorAlphaHash) * 31 + averageColorHash) * 31 + progressHash) * 31 + resultHash) * 31 + (this.shouldShowSaveImagePopup ? 1 : 0)) * 31 + (this.hasError ? 1 : 0);
   }
   
   /**
    * Lists every field by name in declaration order; the bitmaps and the list print through their
    * own toString.
    */
   @Override
   public final String toString() {
      StringBuilder ret = new StringBuilder("SkyWizardUiModel(editBitmap=").append(editBitmap);
      ret.append(", maskBitmap=").append(maskBitmap);
      ret.append(", backgrounds=").append(backgrounds);
      ret.append(", selectedTabIndex=").append(selectedTabIndex);
      ret.append(", selectedItemId=").append(selectedItemId);
      ret.append(", skyAlpha=").append(skyAlpha);
      ret.append(", averageColorAlpha=").append(averageColorAlpha);
      ret.append(", averageColor=").append(averageColor);
      ret.append(", progressLoading=").append(progressLoading);
      ret.append(", saveImageResult=").append(saveImageResult);
      ret.append(", shouldShowSaveImagePopup=").append(shouldShowSaveImagePopup);
      ret.append(", hasError=").append(hasError);
      ret.append(")");
      return ret.toString();
   }

   /**
    * Delegates to the int constructor with 0, which ignores the value.
    */
   public SkyWizardUiModel() {
      this(0);
   }
}
