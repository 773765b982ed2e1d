package ixvelio.app.remove.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar that a tap on its track does not move: only a drag that starts on the thumb moves it.
 */
public final class UnSeekableSeekBar extends AppCompatSeekBar {
    public UnSeekableSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The thumb's bounds are in the track's coordinates, which start after the left padding.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !getThumb().getBounds().contains(
                (int) event.getX() - getPaddingLeft() + getThumbOffset(), (int) event.getY() - getPaddingTop())) {
            return false;
        }
        return super.onTouchEvent(event);
    }
}
