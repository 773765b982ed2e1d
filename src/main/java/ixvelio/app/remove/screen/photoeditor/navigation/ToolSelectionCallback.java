/*
 * Forwards a tool chosen in the Epoxy controller to the navigation view's OnToolSelectedListener.
 * The listener is read on every call, so it may be set or replaced after the controller is
 * created; with no listener set, the selection is dropped.
 */
package ixvelio.app.remove.screen.photoeditor.navigation;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolSelectionCallback extends Lambda implements Function1 {
    public final EditorMainBottomNavigationView view;

    public ToolSelectionCallback(EditorMainBottomNavigationView editorMainBottomNavigationView) {
        super(1);
        this.view = editorMainBottomNavigationView;
    }

    @Override
    public final Object invoke(Object obj) {
        // Bridge from the generic Function1 form; it always returns Unit.
        invoke((EditorTool) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(EditorTool editorTool) {
        // Throws on a null tool before the listener is looked up.
        Intrinsics.checkNotNullParameter(editorTool, "it");
        EditorMainBottomNavigationView.OnToolSelectedListener listener = this.view.getListener();
        if (listener != null) {
            listener.onToolSelected(editorTool);
        }
    }
}
