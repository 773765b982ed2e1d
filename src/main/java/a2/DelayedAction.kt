package a2

import ixvelio.app.remove.screen.removebg.customview.RemoveBackgroundEditorView

/** A delayed step posted by a view; kind 2 lays the remove-background brush out again. */
class DelayedAction(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2) RemoveBackgroundEditorView.updateBrushLayout(target as RemoveBackgroundEditorView)
    }
}
