/*
 * Forwards every touch event on a view to the pad view's static touch handler. It returns false,
 * so the event is not consumed and the view's own touch handling still runs.
 */
package app.remove.listeners;

import android.view.MotionEvent;
import android.view.View;

import ixvelio.app.remove.customview.IxveLioPadView;

public final class PadTouchListener implements View.OnTouchListener {
    public final IxveLioPadView padView;

    public PadTouchListener(IxveLioPadView padView) {
        this.padView = padView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        IxveLioPadView.handleTouch(padView, motionEvent);
        return false;
    }
}
