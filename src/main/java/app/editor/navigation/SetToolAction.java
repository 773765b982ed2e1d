/*
 * Action that, when k is called, switches the activity's tool menu to the tool captured at
 * construction and returns ii.l_2.a; ActionWrapper can wrap it.
 */
package app.editor.navigation;

import ixvelio.app.remove.screen.photoeditor.EditorActivity;
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool;

public final class SetToolAction extends vi.k_2 implements ui.a_2 {
    public final EditorActivity activity;
    public final EditorTool tool;

    public SetToolAction(EditorActivity editorActivity, EditorTool editorTool) {
        super(0);
        this.activity = editorActivity;
        this.tool = editorTool;
    }

    @Override
    public final Object k() {
        this.activity.getEditorToolMenu().setTool(this.tool);
        return ii.l_2.a;
    }
}
