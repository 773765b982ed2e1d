package viewutil;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;

/**
 * Runs a block on a view once a layout pass has given it a size, then stops listening: the
 * afterMeasured step of a sheet that sizes itself to its content.
 */
public final class AfterMeasuredListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Function1 block;

    public AfterMeasuredListener(View view, Function1 block) {
        this.view = view;
        this.block = block;
    }

    @Override
    public final void onGlobalLayout() {
        // Layout passes that leave the view without a size are skipped.
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            block.invoke(view);
        }
    }
}
