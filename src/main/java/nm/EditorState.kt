package nm

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import ixvelio.app.remove.screen.removebg.customview.RemoveBackgroundEditorView

/** The editor view's touch listener: draws, and leaves the event to the zoom layout for pan and zoom. */
class EditorState(private val view: RemoveBackgroundEditorView) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        RemoveBackgroundEditorView.handleTouch(view, event)
        return false
    }
}
