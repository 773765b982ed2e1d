package ixvelio.app.remove.screen.removebg.editbackground;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.remove.listener.Analytics;
import callbacks.MultiResultListener;
import colorpicker.ColorPickerDialog;

import com.google.android.gms.internal.ads.lf0;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards header and item taps from BackgroundSelectionController to the fragment and logs an
 * analytics event for each one.
 */
public final class BackgroundSelectionCallbacks implements BackgroundSelectionController.Callbacks {
   public final EditBackgroundFragment fragment;

   public BackgroundSelectionCallbacks(EditBackgroundFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onColorHeaderClick() {
      int tabIndex = EditBackgroundFragment.DEFAULT_TAB_INDEX;
      EditBackgroundFragment fragment = this.fragment;
      FragmentManager fragmentManager = fragment.getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
      LifecycleOwner lifecycleOwner = fragment.x();
      CustomColorSelectedHandler handler = new CustomColorSelectedHandler(fragment);
      // The result listener is registered before the dialog is shown, so the chosen color can
      // reach CustomColorSelectedHandler.
      fragmentManager.setFragmentResultListener(ColorPickerDialog.REQUEST_KEY, lifecycleOwner, new MultiResultListener(handler, 4));
      (new ColorPickerDialog()).n0(fragmentManager, null);
      (new lf0("REMOVEBG_EDITBG_COLOR_PICKER_LAUNCH")).j();
   }

   @Override
   public final void onPhotoHeaderClick() {
      EditBackgroundFragment fragment = this.fragment;
      androidx.fragment.app.r_2 launcher = fragment.pickImageLauncher;
      int pickerIndex = RemoveBackgroundImagePickerActivity.DEFAULT_INDEX;
      Context context = fragment.a0();
      // The picker is launched through pickImageLauncher with FEATURE and SHOULD_SEND_RESULT set
      // to true.
      Intent intent = new Intent(context, RemoveBackgroundImagePickerActivity.class);
      intent.putExtra("FEATURE", "remove_background");
      intent.putExtra("SHOULD_SEND_RESULT", true);
      launcher.b(intent);
      Analytics.logEvent("REMOVEBG_EDITBG_UPLOAD_CLICK_UPLOAD");
   }

   @Override
   public final void onColorSelected(BackgroundCategory.ColorBackgroundCategory category, String itemId) {
      // itemId must not be null, while category is passed on unchecked. onPhotoSelected checks
      // neither of its arguments.
      Intrinsics.checkNotNullParameter(itemId, "itemId");
      int tabIndex = EditBackgroundFragment.DEFAULT_TAB_INDEX;
      this.fragment.getViewModel().selectBackground(category, itemId);
      (new lf0(androidx.activity.o_2.f(new Pair<>("color_id", itemId)), "REMOVEBG_EDITBG_COLOR_SELECT")).j();
   }

   @Override
   public final void onPhotoSelected(BackgroundCategory.ImageBackgroundCategory photo, String imageLink) {
      int tabIndex = EditBackgroundFragment.DEFAULT_TAB_INDEX;
      this.fragment.getViewModel().selectBackground(photo, imageLink);
      (new lf0(androidx.activity.o_2.f(new Pair<>("image_link", imageLink)), "REMOVEBG_EDITBG_IMAGE_CLICK_IMAGE")).j();
   }
}
