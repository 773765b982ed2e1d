/*
 * Routes the system back press to the editor fragment's handleBackPress; passing true to the
 * superclass makes the callback enabled from construction.
 */
package app.editor.model;

import androidx.activity.OnBackPressedCallback;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class BackPressedCallback extends OnBackPressedCallback {
    public final RemoveBackgroundMainEditorFragment this$0;

    public BackPressedCallback(RemoveBackgroundMainEditorFragment fragment) {
        super(true);
        this.this$0 = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        this.this$0.handleBackPress();
    }
}
