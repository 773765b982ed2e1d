/*
 * Routes a view click to one of eight screen-specific actions, chosen by the integer given with
 * the target when the listener is built. The target is stored as Object and cast in onClick to the
 * type that code expects, so pairing a code with the wrong target throws ClassCastException only
 * at click time. Codes 0 through 6 each have their own case, and any other value, negative ones
 * included, falls to the sky wizard branch.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.ads.AnalyticsEvent;

import app.remove.base.DialogHelper;
import app.remove.editor.RevertCancelAction;
import app.remove.editor.RevertConfirmAction;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.restore.RestorationActivity;
import ixvelio.app.remove.screen.skywizard.DetectSkyMaskCoroutine;
import ixvelio.app.remove.screen.skywizard.InitBitmapCoroutine;
import ixvelio.app.remove.screen.skywizard.SkyBackgroundsCoroutine;
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity;
import ixvelio.app.remove.screen.skywizard.SkyWizardViewModel;
import timber.log.Timber;

public final class ActionClickListener3 implements View.OnClickListener {
   /**
    * Selects the branch in onClick; it is final, so one instance always performs the same action.
    */
   public final int action;
   /**
    * Receiver of the action; it must be the class the chosen case casts to, for example an
    * ExitDialogFragment for code 0.
    */
   public final Object target;

   public ActionClickListener3(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      Object target = this.target;
      switch (action) {
         case 0:
            {
               ExitDialogFragment dialog = (ExitDialogFragment) target;
               // The dialog is dismissed before onRetry runs; when no callback was assigned, the
               // click is a plain dismiss.
               dialog.dismiss();
               Function0<Unit> callback = dialog.onRetry;
               if (callback != null) {
                  callback.invoke();
               }
               return;
            }
         case 1:
            {
               Fragment fragment = (SaveFinishDialogFragment) target;
               // requireContext throws if the fragment is no longer attached, so this relies on
               // the click arriving while the fragment is shown; "download_image_banner" is passed
               // along with the context to build the premium intent.
               fragment.startActivity(PremiumPlanActivity.PremiumIntents.create(fragment.requireContext(), "download_image_banner"));
               return;
            }
         case 2:
            {
               AnimeResultActivity activity = (AnimeResultActivity) target;
               activity.getViewModel().selectOption(3);
               return;
            }
         case 3:
            {
               RemoveObjectActivity activity = (RemoveObjectActivity) target;
               String s = activity.getSource();
               new AnalyticsEvent("EDITOR_CLICK_REVERT", s).send();
               // The revert click event is logged on every click, but the popup and its launch
               // event appear only when the edit history has entries; with an empty history
               // nothing else happens.
               if (!activity.getViewModel().editHistory.isEmpty()) {
                  String s1 = activity.getSource();
                  new AnalyticsEvent("POPUP_REVERT_LAUNCH", s1).send();
                  String string = activity.getString(R.string.popup_revert_title);
                  String string1 = activity.getString(R.string.popup_revert_body);
                  String string2 = activity.getString(R.string.popup_revert_button);
                  // The confirm and cancel actions are each built with the activity, so either
                  // button acts on that activity.
                  DialogHelper.showConfirmDialog(activity, string, string1, string2, new RevertConfirmAction(activity), new RevertCancelAction(activity), 4);
               }
               return;
            }
         case 4:
            {
               HomeActivity activity = (HomeActivity) target;
               activity.openFeature("remove_background");
               new AnalyticsEvent("HOMEPAGE_CLICK_BANNER_REMOVE_BG").send();
               return;
            }
         case 5:
            {
               Context context = (PremiumPlanActivity) target;
               new AnalyticsEvent("PREMIUM_PLAN_CLICK_TERMS_AND_POLICY").send();
               // The terms URL comes from a string resource; if no activity can handle the view
               // intent, startActivity throws and the exception is only logged, so the click shows
               // nothing.
               Intent intent = new Intent("android.intent.action.VIEW",
                       Uri.parse(context.getString(R.string.terms_and_policy_url)));
               try {
                  context.startActivity(intent);
               } catch (Exception e) {
                  Timber.Forest.e(e);
               }
               return;
            }
         case 6:
            {
               RestorationActivity activity = (RestorationActivity) target;
               activity.getViewModel().updateState(1);
               return;
            }
         default:
            {
               SkyWizardActivity activity = (SkyWizardActivity) target;
               SkyWizardViewModel viewModel = activity.getViewModel();
               // launch returns without waiting, so the second and third coroutines start without
               // waiting for the previous one to finish; all three belong to the view model's
               // scope and are cancelled with it when it is cleared.
               BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                       CoroutineStart.DEFAULT, new InitBitmapCoroutine(viewModel, null));
               BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                       CoroutineStart.DEFAULT, new DetectSkyMaskCoroutine(viewModel, null));
               BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                       CoroutineStart.DEFAULT, new SkyBackgroundsCoroutine(viewModel, null));
               return;
            }
      }
   }
}
