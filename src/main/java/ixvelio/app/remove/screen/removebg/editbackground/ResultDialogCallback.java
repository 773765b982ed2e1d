/*
 * Dialog callback for a result event on the edit background screen. It dismisses the dialog when
 * one is passed, then asks the view model to save the image to the gallery when the event's action
 * is EditAction.Noop.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.app.Dialog;

import kotlin.Unit;
import state.UiAction;
import state.ErrorState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultDialogCallback extends Lambda implements Function1 {
   public final EditBackgroundFragment fragment;
   public final ErrorState resultEvent;

   public ResultDialogCallback(EditBackgroundFragment fragment, ErrorState resultEvent) {
      super(1);
      this.fragment = fragment;
      this.resultEvent = resultEvent;
   }

   @Override
   public final Object invoke(Object _dialog) {
      Dialog dialog = (Dialog) _dialog;
      if (dialog != null) {
         dialog.dismiss();
      }

      // resultEvent is cast to ErrorState.Error without a check, so it must be built with that
      // subtype or invoke throws ClassCastException.
      UiAction action = ((ErrorState.Error)this.resultEvent).action;
      int tabIndex = EditBackgroundFragment.DEFAULT_TAB_INDEX;
      EditBackgroundFragment fragment = this.fragment;
      fragment.getClass();
      // Any other action only closes the dialog.
      if (action instanceof EditBackgroundViewModel.EditAction.Noop) {
         fragment.getViewModel().saveImageToGallery();
      }

      return Unit.INSTANCE;
   }
}
