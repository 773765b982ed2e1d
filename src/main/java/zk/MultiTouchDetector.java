package zk;

import android.view.MotionEvent;
import android.view.View;

import app.layer.touch.Vector2F;

/**
 * Follows a two-finger gesture: the two tracked pointers (activeId0, activeId1), the vector between
 * them now and at the last accepted event, their focus (midpoint) and summed pressure. The touch
 * listener drives it event by event and tells its callback when a pinch begins, moves and ends.
 * Lengths and the scale factor are cached lazily by the reader; -1 means not computed yet.
 */
public final class MultiTouchDetector {

    /** Told when a pinch begins, moves and ends. */
    public interface Callback {
        boolean onScaleBegin(View view, MultiTouchDetector detector);

        boolean onScale(View view, MultiTouchDetector detector);

        void onScaleEnd(View view, MultiTouchDetector detector);
    }

    /** A callback that starts every pinch and ignores its moves. */
    public static class SimpleListener implements Callback {
        @Override
        public boolean onScaleBegin(View view, MultiTouchDetector detector) {
            return true;
        }

        @Override
        public boolean onScale(View view, MultiTouchDetector detector) {
            return false;
        }

        @Override
        public void onScaleEnd(View view, MultiTouchDetector detector) {
        }
    }

    public final Callback callback;
    public boolean inProgress;
    public boolean invalidGesture;
    public int activeId0 = -1;
    public int activeId1 = -1;
    public boolean active0MostRecent;
    public MotionEvent prevEvent;
    public MotionEvent currEvent;
    public final Vector2F currentVector = new Vector2F();
    public float focusX;
    public float focusY;
    public float prevVecX;
    public float prevVecY;
    public float currVecX;
    public float currVecY;
    public float currLen = -1f;
    public float prevLen = -1f;
    public float scaleFactor = -1f;
    public float currPressure;
    public float prevPressure;

    public MultiTouchDetector(Callback callback) {
        this.callback = callback;
    }

    /**
     * Reads the tracked pointers from curr and from the last accepted event. When either event has
     * lost one of them, the gesture is marked invalid and a running pinch ends.
     */
    public void setContext(View view, MotionEvent curr) {
        if (currEvent != null) {
            currEvent.recycle();
        }
        currEvent = MotionEvent.obtain(curr);
        currLen = -1f;
        prevLen = -1f;
        scaleFactor = -1f;
        currentVector.set(0f, 0f);
        MotionEvent prev = prevEvent;
        int prevIndex0 = prev == null ? -1 : prev.findPointerIndex(activeId0);
        int prevIndex1 = prev == null ? -1 : prev.findPointerIndex(activeId1);
        int currIndex0 = curr.findPointerIndex(activeId0);
        int currIndex1 = curr.findPointerIndex(activeId1);
        if (prevIndex0 < 0 || prevIndex1 < 0 || currIndex0 < 0 || currIndex1 < 0) {
            invalidGesture = true;
            if (inProgress) {
                callback.onScaleEnd(view, this);
            }
            return;
        }
        prevVecX = prev.getX(prevIndex1) - prev.getX(prevIndex0);
        prevVecY = prev.getY(prevIndex1) - prev.getY(prevIndex0);
        currVecX = curr.getX(currIndex1) - curr.getX(currIndex0);
        currVecY = curr.getY(currIndex1) - curr.getY(currIndex0);
        currentVector.set(currVecX, currVecY);
        focusX = curr.getX(currIndex0) + currVecX * 0.5f;
        focusY = curr.getY(currIndex0) + currVecY * 0.5f;
        currPressure = curr.getPressure(currIndex0) + curr.getPressure(currIndex1);
        prevPressure = prev.getPressure(prevIndex0) + prev.getPressure(prevIndex1);
    }

    /** Forgets the gesture: no tracked pointers, no events, no pinch. */
    public void reset() {
        if (prevEvent != null) {
            prevEvent.recycle();
            prevEvent = null;
        }
        if (currEvent != null) {
            currEvent.recycle();
            currEvent = null;
        }
        inProgress = false;
        invalidGesture = false;
        activeId0 = -1;
        activeId1 = -1;
    }

    /**
     * The index of a pointer in event other than the one with otherActiveId and the one at
     * removedPointerIndex, or -1 when there is none.
     */
    public static int findNewActiveIndex(MotionEvent event, int otherActiveId, int removedPointerIndex) {
        int otherIndex = event.findPointerIndex(otherActiveId);
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != removedPointerIndex && i != otherIndex) {
                return i;
            }
        }
        return -1;
    }
}
