// media3 stand-in: androidx.media3.ui's DefaultTimeBar (not served), as the sources reach it: the scrubber's scale (H),
// the bounds it is drawn in (c), and f, which hides the scrubber, animated or at once.
package androidx.media3.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class b_2 extends View {
    public final Rect c = new Rect();
    public float H = 1f;

    public b_2(Context context) {
        super(context);
    }

    public void f(boolean animate) {
        if (!animate) {
            H = 0f;
            invalidate(c);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(H, 0f);
        animator.addUpdateListener(animation -> {
            H = (float) animation.getAnimatedValue();
            invalidate(c);
        });
        animator.start();
    }
}
