package helpers

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * On a list that is still scrolling (a fling or a page settling), a touch only stops it: the
 * touch goes to the list instead of selecting the item under the finger.
 */
class ScrollTouchListener : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    private var scrolling = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        scrolling = newState == RecyclerView.SCROLL_STATE_SETTLING
    }

    override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
        if (scrolling && event.actionMasked == MotionEvent.ACTION_DOWN) {
            recyclerView.stopScroll()
            scrolling = false
            return true
        }
        return false
    }

    override fun onTouchEvent(recyclerView: RecyclerView, event: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
}
