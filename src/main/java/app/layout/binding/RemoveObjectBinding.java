/*
 * Exposes the remove-object screen's views under several field names each, so code written against
 * different names reaches the same objects. The constructor takes one view of each kind and copies
 * it into every alias. Nothing is looked up here. The class is open and its constructor protected,
 * so a subclass or a caller in the package supplies the views.
 */
package app.layout.binding;

import android.view.View;

import ixvelio.app.remove.customview.AiDetectedObjectsView;
import ixvelio.app.remove.customview.BottomToolsView;
import ixvelio.app.remove.customview.IxveLioPadView;
import ixvelio.app.remove.customview.ManualToolsView;
import ixvelio.app.remove.screen.editor.OneTouchStateView;

/**
 * The remove-object screen's views under the names its older helpers read; the screen's binding
 * (databinding.ActivityRemoveObjectBinding) fills them with its own views.
 */
public class RemoveObjectBinding {
    /**
     * padView, drawingLayout, editorView and toolStateView are four names for one pad view, so
     * comparing them by reference finds them identical.
     */
    public final IxveLioPadView padView;
    public final IxveLioPadView drawingLayout;
    public final IxveLioPadView editorView;
    /** Told the tool each time a tool tab is chosen (the pad draws and taps by it). */
    public final IxveLioPadView toolStateView;

    public final BottomToolsView toolsView;
    public final BottomToolsView bottomTools;

    /**
     * All four object-list fields point to the single AiDetectedObjectsView given as objectsView.
     */
    public final AiDetectedObjectsView vObjectDetect;
    public final AiDetectedObjectsView aiObjectsView;
    public final AiDetectedObjectsView detectedObjectsView;
    public final AiDetectedObjectsView resultList;

    public final ManualToolsView vEditor;

    public final OneTouchStateView oneTouchStateView;
    /**
     * statusView is the same object as oneTouchStateView.
     */
    public final OneTouchStateView statusView;

    /**
     * The only field without an alias. It is typed as plain View, so only View methods are
     * reachable without a cast.
     */
    public final View enableButton;

    protected RemoveObjectBinding(IxveLioPadView padView, BottomToolsView toolsView, AiDetectedObjectsView objectsView,
                                  ManualToolsView vEditor, OneTouchStateView oneTouchStateView, View enableButton) {
        this.padView = padView;
        this.drawingLayout = padView;
        this.editorView = padView;
        this.toolStateView = padView;
        this.toolsView = toolsView;
        this.bottomTools = toolsView;
        this.vObjectDetect = objectsView;
        this.aiObjectsView = objectsView;
        this.detectedObjectsView = objectsView;
        this.resultList = objectsView;
        this.vEditor = vEditor;
        this.oneTouchStateView = oneTouchStateView;
        this.statusView = oneTouchStateView;
        this.enableButton = enableButton;
    }
}
