/*
 * Routes a view click to one of eight handlers chosen by the action code fixed at construction,
 * casting payload to the type that handler expects, so the two must be paired or the cast throws
 * ClassCastException. Codes 0 to 7 have their own cases, and every other code falls to the
 * settings feedback case. The handlers confirm dialogs, finish or go back in activities, set a
 * rating, undo in the photo editor, forward a background item click and start restoration. Several
 * cases also build an lf0 from an event name and call j() on it.
 */
package app.remove.listener;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.lb0;
import com.google.android.gms.internal.ads.lf0;

import java.util.ArrayList;
import java.util.Stack;

import functions.NullaryFunction;

import vm.EditorHistory;

import listhelpers.ListCopier;

import app.dialog.EnhanceAnnouncementDialog;
import app.dialog.RatingDialogFragment;
import app.editor.navigation.EditorState;
import app.editor.navigation.EditorViewModel;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.developer.DeveloperActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.photoeditor.EditorActivity;
import ixvelio.app.remove.screen.removebg.editbackground.BackgroundSelectionController;
import ixvelio.app.remove.screen.restore.RestorationActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;

/** Dispatches a click to one of several handlers selected by {@code action}. */
public final class ActionClickListener implements View.OnClickListener {

  public final int action; // 用于区分具体执行哪个逻辑的动作标识符
  public final Object payload; // 要传递给点击事件处理逻辑的额外数据

  public ActionClickListener(Object payload, int action) {
    this.action = action;
    this.payload = payload;
  }

  @Override
  public void onClick(View v) {
    switch (action) {
      case 0:
        {
          androidx.media3.ui.c_2.a((androidx.media3.ui.c_2) payload);
          break;
        }
      case 1:
        {
          EnhanceAnnouncementDialog fragment = (EnhanceAnnouncementDialog) payload;
          // Runs the confirm callback before h0(false, false) on the fragment; a null callback
          // goes straight to h0.
          NullaryFunction<ii.l_2> function0 = fragment.confirmCallback;
          if (function0 != null) {
            function0.invoke();
          }
          fragment.h0(false, false);
          break;
        }
      case 2:
        {
          RatingDialogFragment fragment = (RatingDialogFragment) payload;
          fragment.updateStars(5);
          break;
        }
      case 3:
        {
          Activity activity = (DeveloperActivity) payload;
          activity.finish();
          break;
        }
      case 4:
        {
          EnhanceImageActivity activity = (EnhanceImageActivity) payload;
          activity.onBackPressed();
          break;
        }
      case 5:
        {
          EditorActivity editorActivity = (EditorActivity) payload;
          EditorViewModel viewModel = editorActivity.getViewModel();

          // Undo step by step until a state that can be applied is found
          while (true) {
            // Builds the history that would remain after one more undo by removing one element
            // from the list ListCopier.copyOf returns, and asks canUndoTo whether that undo is
            // allowed.
            ArrayList currentHistory = ListCopier.copyOf(viewModel.history.undoStack);
            if (!currentHistory.isEmpty()) {
              currentHistory.remove(b0.a_2.l(currentHistory));
            }

            if (!viewModel.canUndoTo(currentHistory)) {
              // Cannot undo further
              break;
            }
            EditorHistory historyInternal = viewModel.history;
            Stack<EditorState> undoStack = historyInternal.undoStack;
            if (!undoStack.isEmpty()) {
              // Moves the top state onto the redo stack so redo can bring it back; the state now
              // on top is the one to try restoring.
              historyInternal.redoStack.add(undoStack.pop());
            }
            EditorState restoredState = (EditorState) undoStack.peek();
            EditorState undoneState = viewModel.resolveState(restoredState);

            // A null result means that state can't be applied, so the loop undoes one more step;
            // it stops at the first non-null state or when canUndoTo refuses.
            if (undoneState != null) {
              viewModel.applyState(undoneState, true);
              break;
            }
          }
          // Runs after the loop whether or not a state was applied, so the buttons follow the
          // stacks as they now stand.
          editorActivity.updateUndoRedoButtons();
          lf0 trackEvent = new lf0("LOCAL_EDITOR_CLICK_UNDO");
          trackEvent.j();
          break;
        }
      case 6:
        {
          BackgroundSelectionController controller =
              (BackgroundSelectionController) payload;
          // The clicked view is handed on with the controller to the static onItemClick.
          BackgroundSelectionController.onItemClick(controller, v);
          break;
        }
      case 7:
        {
          RestorationActivity activity = (RestorationActivity) payload;
          activity.getViewModel().startRestoration();
          break;
        }

      default:
        {
          // Every action outside 0 to 7 lands here, so the payload must be a SettingActivity;
          // "4.0.3" fills the rating_email_subject template before lb0.k gets the context and that
          // text.
          Context context = (SettingActivity) payload;
          lf0 trackEvent = new lf0("SETTING_CLICK_FEEDBACK");
          trackEvent.j();

          String formattedString = context.getString(R.string.rating_email_subject, "4.0.3");
          lb0.k(context, formattedString);
          break;
        }
    }
  }
}
