package app.remove.listeners;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

/** Slides a bottom sheet in from below (show) or out of sight (hide, then GONE). */
public final class SheetAnimator {
    public static final DecelerateInterpolator INTERPOLATOR = new DecelerateInterpolator();
    public static final long DURATION_MILLIS = 250L;

    public final View sheet;

    public SheetAnimator(View sheet) {
        this.sheet = sheet;
    }

    /** Slides the sheet in (show) or out; endAction, when given, runs once the slide ends. */
    public final void update(Runnable endAction, boolean show) {
        sheet.animate().cancel();
        if (show) {
            sheet.setVisibility(View.VISIBLE);
            sheet.setTranslationY(sheet.getHeight());
        }
        sheet.animate()
                .translationY(show ? 0f : sheet.getHeight())
                .setDuration(DURATION_MILLIS)
                .setInterpolator(INTERPOLATOR)
                .withEndAction(() -> {
                    if (!show) {
                        sheet.setVisibility(View.GONE);
                    }
                    if (endAction != null) {
                        endAction.run();
                    }
                })
                .start();
    }
}
