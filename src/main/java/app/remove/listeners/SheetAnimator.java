package app.remove.listeners;

import android.view.View;

/** The tools sheet's slide: in from below its own height, out and GONE. */
public final class SheetAnimator extends AnimationDefaults {
    public SheetAnimator(View view) {
        super(view, new Config(0f));
    }
}
