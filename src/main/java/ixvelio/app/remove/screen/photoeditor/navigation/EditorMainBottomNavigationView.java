/*
 * Recycler list that shows the editor tools and marks the current one, driven by an
 * EditorNavigationEpoxyController. EpoxyControllerFactory creates the controller and points its
 * callback at this view's listener, so a tap on a tool that is not selected reaches
 * OnToolSelectedListener. setTools and setTool push data into the controller, and the view also
 * keeps its own copy of the selected tool.
 */
package ixvelio.app.remove.screen.photoeditor.navigation;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.epoxy.EpoxyRecyclerView;

import java.util.List;

import ii.Lazy2;

import kotlin.jvm.internal.Intrinsics;

public final class EditorMainBottomNavigationView extends EpoxyRecyclerView {
    public OnToolSelectedListener listener;
    public final Lazy2<EditorNavigationEpoxyController> menuEpoxyController;
    public EditorTool tool;

    public interface OnToolSelectedListener {
        void onToolSelected(EditorTool newTool);
    }

    public EditorMainBottomNavigationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // setController on the next line reads the controller at once, so it is built during
        // construction.
        this.menuEpoxyController = new Lazy2<>(new EpoxyControllerFactory(this));
        setController(getMenuEpoxyController());
    }

    private final EditorNavigationEpoxyController getMenuEpoxyController() {
        return this.menuEpoxyController.getValue();
    }

    public final EditorTool getTool() {
        return this.tool;
    }

    public final void setTool(EditorTool editorTool) {
        this.tool = editorTool;
        // This does not notify the listener; only taps reach it, through the controller's
        // callback.
        getMenuEpoxyController().setSelectedItem(editorTool);
    }

    public final OnToolSelectedListener getListener() {
        return this.listener;
    }

    public final void setListener(OnToolSelectedListener onToolSelectedListener) {
        this.listener = onToolSelectedListener;
    }

    /**
     * Replaces the whole list; an empty list shows no items.
     */
    public final void setTools(List<? extends EditorTool> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        getMenuEpoxyController().setItems(list);
    }
}
