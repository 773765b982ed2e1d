/*
 * Dispatches a click to one of ten actions, picked by the code given at construction, and casts
 * the stored target to the type that code expects. Codes 0 to 8 have their own cases, and any
 * other value runs the sky wizard undo. The two undo actions share a pattern: they move the latest
 * history entry from an undo stack to a redo stack, then publish the earlier entry into the view
 * model's state flow with a compareAndSet retry loop. If another write changes the state in
 * between, the loop reads the state again and rebuilds its update instead of overwriting that
 * change.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.AnalyticsEvent;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Stack;

import app.layout.binding.RemoveObjectBinding;
import app.remove.editor.EditorLoadingAction;
import app.remove.listener.Analytics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.removebg.editbackground.BackgroundCategory;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundUiModel;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundViewModel;
import ixvelio.app.remove.screen.restore.RestorationActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity;
import ixvelio.app.remove.screen.skywizard.SkyWizardUiModel;
import ixvelio.app.remove.screen.skywizard.SkyWizardViewModel;
import timber.log.Timber;

public final class MultiActionClickListener2 implements View.OnClickListener {
   public final int action;
   public final Object target;

   public MultiActionClickListener2(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      // Used only in case 7, as a found flag for the category index; it starts at 1 and is set
      // back to 1 before each retry.
      int i = 1;
      Object target = this.target;
      switch (action) {
         case 0:
            {
               BottomSheetDialogFragment dialog = (DownloadLimitDialog) target;
               new AnalyticsEvent("POPUP_LIMIT_DOWNLOAD_CLICK_CLOSE").send();
               dialog.dismiss();
               return;
            }
         case 1:
            {
               SaveFinishDialogFragment dialog = (SaveFinishDialogFragment) target;
               // The dialog is not dismissed here; whether it closes is left to the callback, and
               // a null callback makes the click do nothing.
               Function0<Unit> callback = dialog.onProTierAction;
               if (callback != null) {
                  callback.invoke();
               }
               return;
            }
         case 2:
            {
               AnimeResultActivity activity = (AnimeResultActivity) target;
               // The activity's prepareRetry runs before the view model's retry.
               activity.prepareRetry();
               activity.getViewModel().retry();
               return;
            }
         case 3:
            {
               RemoveObjectActivity activity = (RemoveObjectActivity) target;
               String s = activity.logTag;
               Timber.Forest forest = Timber.Forest;
               // Tags the following debug line with the activity's logTag.
               forest.tag(s);
               forest.d("vRemove click");
               String string = activity.getString(R.string.popup_loading_remove_objects);
               // The loading popup is shown before the mask request; the editor view receives an
               // EditorLoadingAction built with the activity as the handler for that request.
               activity.showLoading(string);
               RemoveObjectBinding binding = activity.binding;
               // throwUninitializedPropertyAccessException always throws, naming "binding", so the
               // throw after it is never reached.
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               EditorLoadingAction loadingAction = new EditorLoadingAction(activity);
               binding.editorView.requestMaskBitmap(loadingAction);
               return;
            }
         case 4:
            {
               EnhanceImageActivity activity = (EnhanceImageActivity) target;
               new AnalyticsEvent("TUTORIAL_VIEW_BEFORE_AFTER_CLICK_BUTTON").send();
               activity.onBeforeAfterTutorialClicked();
               return;
            }
         case 5:
            {
               Context context = (HomeActivity) target;
               context.startActivity(new Intent(context, SettingActivity.class));
               return;
            }
         case 6:
            {
               Context context = (PremiumPlanActivity) target;
               // The URL is read from the private "snap_edit" preferences. A missing or empty
               // address opens nothing.
               String string = IxveLioApplication.Companion.getInstance().getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                       .getString("SUBSCRIPTION_MANAGEMENT_URL", null);
               if (string == null || string.isEmpty()) {
                  return;
               }
               Uri uri = Uri.parse(string);
               context.startActivity(new Intent("android.intent.action.VIEW", uri));
               return;
            }
         case 7:
            {
               EditBackgroundFragment fragment = (EditBackgroundFragment) target;
               EditBackgroundViewModel viewModel = fragment.getViewModel();
               Stack undoStack = viewModel.undoStack;
               // One entry always stays on the undo stack as the base state: with size 0 or 1
               // nothing moves and only the event is logged. Example: stack [s0, s1, s2] moves s2
               // to redo and re-applies s1.
               if (undoStack.size() > 1) {
                  ((AbstractCollection) viewModel.redoStack).add(undoStack.pop());
                  EditBackgroundViewModel.HistoryParams state = (EditBackgroundViewModel.HistoryParams) undoStack.peek();
                  // apply the previous snapshot to the UI state, retrying until the update wins
                  while (true) {
                     MutableStateFlow stateFlow = viewModel.state;
                     Object value;
                     Object o = value = stateFlow.getValue();
                     EditBackgroundUiModel uiModel = (EditBackgroundUiModel) value;
                     // The category list comes from a fresh read of the flow, not from uiModel.
                     List<BackgroundCategory> categories = ((EditBackgroundUiModel) stateFlow.getValue()).backgroundTypes;
                     int intValue;
                     if (categories != null) {
                        Pair pair = state.selection;
                        // Index of the snapshot's category in the current list. Example: list [A,
                        // B, C] with selection (B, …) gives 1; a null selection or a category not
                        // in the list gives -1, which falls back to 0.
                        Integer integer = categories.indexOf(pair != null
                                ? (BackgroundCategory) pair.getFirst() : null);
                        if (integer.intValue() == -1) {
                           i = 0;
                        }
                        if (i == 0) {
                           integer = null;
                        }
                        if (integer != null) {
                           intValue = integer;
                        } else {
                           intValue = 0;
                        }
                     } else {
                        intValue = 0;
                     }
                     // The copy takes the computed index and the snapshot's selection, opacity,
                     // blur and objectInfo; compareAndSet fails if the state changed after o was
                     // read, and the loop then rebuilds from the new value.
                     if (stateFlow.compareAndSet(o,
                             EditBackgroundUiModel.copy$default(uiModel, null, null, intValue,
                             state.selection, state.opacity, state.blur, null, null, false, state.objectInfo, 451))) {
                        break;
                     }
                     // Restores the found flag for the retry, since the failed attempt may have
                     // cleared it.
                     i = 1;
                  }
               }
               // Logged on every click, including when the stack was too small to undo.
               Analytics.logEvent("REMOVEBG_EDITBG_CLICK_UNDO");
               return;
            }
         case 8:
            {
               RestorationActivity activity = (RestorationActivity) target;
               activity.getViewModel().selectMode(3);
               return;
            }
         default:
            {
               SkyWizardActivity activity = (SkyWizardActivity) target;
               SkyWizardViewModel viewModel = activity.getViewModel();
               Stack<String> undoStack = viewModel.undoStack;
               // Unlike case 7, this can empty the stack; lastOrNull then yields null for the
               // state. Example: [a, b] moves b to redo and makes a the current value.
               if (!undoStack.isEmpty()) {
                  String s = undoStack.pop();
                  viewModel.redoStack.push(s);
                  MutableStateFlow stateFlow;
                  Object value;
                  // retry until the state update wins
                  do {
                     // The flow is read again on each pass, and value is captured inside the
                     // condition, so the copy is built from exactly the value compareAndSet
                     // expects to replace.
                     stateFlow = viewModel.uiState;
                  } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                          SkyWizardUiModel.copy$default((SkyWizardUiModel) value,
                          null, null, null, 0, (String) CollectionsKt.lastOrNull(undoStack), 0.0F, 0.0F, null, null, null, false, false,
                          4079)));
               }
               // Logged whether or not anything was undone.
               Analytics.logEvent("SKY_EDITOR_CLICK_UNDO");
               return;
            }
      }
   }
}
