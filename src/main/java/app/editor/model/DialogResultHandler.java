package app.editor.model;

import android.app.Dialog;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

import state.UiAction;
import state.ErrorState;

/**
 * Callback for an error dialog. It only works when result is an ErrorState.Error; any other
 * variant throws ClassCastException at the cast below.
 */
public final class DialogResultHandler extends vi.k_2 implements ui.l_2 {
    public final RemoveBackgroundMainEditorFragment this$0;
    public final ErrorState result;

    public DialogResultHandler(RemoveBackgroundMainEditorFragment fragment, ErrorState state) {
        super(1);
        this.this$0 = fragment;
        this.result = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        // The dialog can be null. The event is still handled after the dismissal.
        if (dialog != null) {
            dialog.dismiss();
        }
        UiAction event = ((ErrorState.Error) this.result).action;
        this.this$0.handleEvent(event);
        return ii.l_2.a;
    }
}
