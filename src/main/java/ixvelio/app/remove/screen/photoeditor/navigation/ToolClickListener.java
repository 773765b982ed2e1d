/*
 * Click listener for one tool item. It passes the captured controller and tool to
 * EditorNavigationEpoxyController.handleToolClick; the clicked view is passed through, but the
 * handler does not use it.
 */
package ixvelio.app.remove.screen.photoeditor.navigation;

import android.view.View;

public final class ToolClickListener implements View.OnClickListener {
    public final EditorNavigationEpoxyController controller;
    public final EditorTool tool;

    public ToolClickListener(EditorNavigationEpoxyController editorNavigationEpoxyController, EditorTool editorTool) {
        this.controller = editorNavigationEpoxyController;
        this.tool = editorTool;
    }

    @Override
    public final void onClick(View view) {
        EditorNavigationEpoxyController.handleToolClick(this.controller, this.tool, view);
    }
}
