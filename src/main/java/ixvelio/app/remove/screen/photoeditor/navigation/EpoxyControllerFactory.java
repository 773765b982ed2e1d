/*
 * Each call to invoke builds a new EditorNavigationEpoxyController and sets its callback to a
 * ToolSelectionCallback bound to the given navigation view, so taps on tools reach that view's
 * listener.
 */
package ixvelio.app.remove.screen.photoeditor.navigation;

import kotlin.jvm.internal.Lambda;

import functions.NullaryFunction;

public final class EpoxyControllerFactory extends Lambda implements NullaryFunction {
    public final EditorMainBottomNavigationView view;

    public EpoxyControllerFactory(EditorMainBottomNavigationView editorMainBottomNavigationView) {
        super(0);
        this.view = editorMainBottomNavigationView;
    }

    @Override
    public final Object invoke() {
        EditorNavigationEpoxyController editorNavigationEpoxyController = new EditorNavigationEpoxyController();
        // The callback looks up the view's listener at tap time, so a listener set after this
        // still receives taps.
        editorNavigationEpoxyController.setCallbacks(new ToolSelectionCallback(this.view));
        return editorNavigationEpoxyController;
    }
}
