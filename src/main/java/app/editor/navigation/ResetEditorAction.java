/*
 * Resets the editor to its original image: it resets the activity's views, empties the undo and
 * redo stacks and the state set, then seeds a fresh state for the current tool on the original URI
 * and puts the stack's new top state back into the set.
 */
package app.editor.navigation;

import android.net.Uri;

import java.util.Set;

import app.remove.listener.Analytics;

import ixvelio.app.remove.screen.photoeditor.EditorActivity;
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool;

import vm.EditorHistory;

public final class ResetEditorAction extends vi.k_2 implements ui.a_2 {
    public final EditorActivity activity;

    public ResetEditorAction(EditorActivity editorActivity) {
        super(0);
        this.activity = editorActivity;
    }

    @Override
    public final Object k() {
        EditorActivity editorActivity = this.activity;
        editorActivity.resetEditor();
        EditorViewModel viewModel = editorActivity.getViewModel();
        EditorHistory editorStacks = viewModel.stack;
        editorStacks.undoStack.clear();
        editorStacks.redoStack.clear();
        Set<EditorState> set = viewModel.stateSet;
        set.clear();
        EditorTool tool = viewModel.getCurrentTool();
        Uri uri = viewModel.originImageUri;
        // The stacks and state set are cleared before this check, so a null originImageUri leaves
        // them empty and ends in the throw below.
        if (uri != null) {
            // Start over from the original image with the current tool
            EditorState createState = viewModel.buildState(tool, uri, null);
            // Crop goes through startCrop, every other tool through addState.
            if (tool != EditorTool.CROP) {
                viewModel.addState(createState, true);
            } else {
                viewModel.startCrop(createState, true);
            }
            // Re-adds the state now on top of the stack to stateSet, which was emptied above;
            // nothing is added when the stack is empty.
            EditorState peek = viewModel.stack.peek();
            if (peek != null) {
                set.add(peek);
            }
            Analytics.logEvent("LOCAL_EDITOR_CLICK_CONFIRM_RESET_WITH_LOST");
            return ii.l_2.a;
        } else {
            vi.j_2.l("originImageUri");
            throw null;
        }
    }
}
