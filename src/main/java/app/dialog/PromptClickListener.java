/*
 * Routes a click to one of five actions selected by the code passed at construction: codes 0 to 3
 * each have a case, and any other value runs the restyle save flow. The target is cast to the type
 * the chosen code expects, so a mismatch fails at click time. The whole dispatch sits in a try
 * block whose catch rethrows every Throwable unchanged through sneakyThrow, which lets checked
 * exceptions from runBlocking leave onClick without a throws clause.
 */
package app.dialog;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.ads.AnalyticsEvent;
import com.karumi.dexter.Dexter;

import vm.ScopeBlock;
import app.home.HomeViewModel;
import app.home.PermissionResultListener;
import app.layout.binding.ActivityEnhanceImageBinding;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import restyle.RestyleViewModel;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.restyle.RestyleActivity;

public final class PromptClickListener implements View.OnClickListener {
   public final int action;
   public final Object target;

   public PromptClickListener(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      try {
         int action = this.action;
         Object target = this.target;
         switch (action) {
            case 0:
               {
                  DownloadLimitDialog dialog = (DownloadLimitDialog) target;
                  new AnalyticsEvent("POPUP_LIMIT_DOWNLOAD_CLICK_WATCH_ADS").send();
                  // The dialog closes before onWatchAdsCallback runs. With no callback set, the click only
                  // dismisses it.
                  dialog.dismiss();
                  Function0<Unit> callback = dialog.onWatchAdsCallback;
                  if (callback != null) {
                     callback.invoke();
                  }
                  return;
               }
            case 1:
               {
                  AnimeResultActivity activity = (AnimeResultActivity) target;
                  // Only the tab selection in the view model changes here; the activity is not
                  // otherwise touched.
                  activity.getViewModel().selectTab(2);
                  return;
               }
            case 2:
               {
                  EnhanceImageActivity activity = (EnhanceImageActivity) target;
                  ActivityEnhanceImageBinding binding = activity.binding;
                  // checkNotNull throws a NullPointerException if the activity's binding has not
                  // been set yet.
                  Intrinsics.checkNotNull(binding);
                  // performClick runs the model selector's own click listener as if the user had
                  // tapped it, before the spotlight event and the tutorial callback.
                  binding.modelSelector.performClick();
                  new AnalyticsEvent("TUTORIAL_VIEW_SELECT_MODEL_CLICK_SPOTLIGHT").send();
                  activity.onSelectModelTutorialClicked();
                  return;
               }
            case 3:
               {
                  HomeActivity activity = (HomeActivity) target;
                  new AnalyticsEvent("TUTORIAL_VIEW_ADD_PHOTO_CLICK_SPOTLIGHT").send();
                  // The permission check reports to PermissionResultListener; the tutorial is
                  // dismissed and the add-photo coroutine launched without waiting for that
                  // result.
                  Dexter.withContext(activity).withPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                          .withListener(new PermissionResultListener(activity)).check();
                  activity.dismissTutorial();
                  HomeViewModel viewModel = activity.getViewModel();
                  BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                          CoroutineStart.DEFAULT, new HomeViewModel.AddPhotoCoroutine(viewModel, null));
                  return;
               }
            default:
               {
                  RestyleActivity activity = (RestyleActivity) target;
                  // With ads on and a cached restyling interstitial, this click only shows the ad
                  // and returns, with no save event or save. With ads on but no cached ad, one is
                  // requested and the save continues.
                  if (activity.shouldShowAds()) {
                     if (AdsService.interstitialRestyling != null) {
                        activity.showInterstitialAd();
                        return;
                     }
                     activity.requestInterstitialAd();
                  }
                  // The selected style is read from the current UI state and sent as style_id with
                  // the save event.
                  String styleId = ((RestyleViewModel.RestyleUiState) activity.getViewModel().uiState.getValue()).selectedStyle;
                  AnalyticsEvent event = new AnalyticsEvent("EDITOR_RESTYLE_CLICK_SAVE");
                  event.setParams(BundleKt.bundleOf(new Pair<>("style_id", styleId)));
                  event.send();
                  // runBlocking holds the calling thread until the access check finishes. Saving
                  // goes ahead if the check passes or the download is already unlocked (this image's
                  // result was saved once through a gate; a new image's state starts locked).
                  // Otherwise the download prompt opens with the source "restyle".
                  if (!(Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ScopeBlock(null))
                          && !((RestyleViewModel.RestyleUiState) activity.getViewModel().uiState.getValue()).saved) {
                     // The tag passed to show is the name under which the fragment manager records
                     // the dialog.
                     EnhanceSelectionDialog.Factory.newInstance("restyle")
                             .show(activity.getSupportFragmentManager(), "DownloadEnhanceImageFragment");
                  } else {
                     activity.getViewModel().saveImage();
                  }
                  return;
               }
         }
      } catch (Throwable undeclared) {
         // Errors and unchecked exceptions are rethrown as they are too; sneakyThrow never
         // returns, so this throw only ends the method.
         throw sneakyThrow(undeclared);
      }
   }

   // rethrows checked exceptions (runBlocking's InterruptedException) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so nothing is cast at runtime and the Throwable leaves with
      // its own type.
      throw (T) thrown;
   }
}
