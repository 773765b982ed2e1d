/*
 * Two-argument callback that takes the editor's undo and redo stacks, refreshes the fragment's
 * undo and redo buttons, and then stores both stacks on the view model.
 */
package app.editor.model;

import java.util.Stack;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class UndoRedoStacksHandler extends vi.k_2 implements ui.p {
    public final RemoveBackgroundMainEditorFragment this$0;

    public UndoRedoStacksHandler(RemoveBackgroundMainEditorFragment fragment) {
        super(2);
        this.this$0 = fragment;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        Stack undoStack = (Stack) obj;
        Stack redoStack = (Stack) obj2;
        vi.j_2.f(undoStack, "undoStack");
        vi.j_2.f(redoStack, "redoStack");
        RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.this$0;
        // The buttons are refreshed before the view model fields are assigned, so this call runs
        // while the view model still holds its earlier stacks.
        removeBackgroundMainEditorFragment.updateUndoRedoButtons();
        // Plain assignment shares the same Stack objects, so later pushes or pops by the caller
        // are visible through the view model.
        removeBackgroundMainEditorFragment.getEditorViewModel().undoStack = undoStack;
        removeBackgroundMainEditorFragment.getEditorViewModel().redoStack = redoStack;
        return ii.l_2.a;
    }
}
