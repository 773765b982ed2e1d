package app.remove.listeners;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import functions.l_2;

/**
 * Slides a view along Y between a start offset (config.initialValue) and its resting place
 * (config.targetValueFor), with a decelerating curve; after sliding out the view is GONE.
 */
public class AnimationDefaults {
    public static final DecelerateInterpolator INTERPOLATOR = new DecelerateInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = INTERPOLATOR;
    public static final long DURATION = 250L;

    /** Where the slide starts, and where it ends for a laid-out view. */
    public static class Config {
        public final float initialValue;

        public Config(float initialValue) {
            this.initialValue = initialValue;
        }

        /** The resting offset: none. */
        public float targetValueFor(View view) {
            return 0f;
        }
    }

    public final View view;
    public final Config config;

    public AnimationDefaults(View view, Config config) {
        this.view = view;
        this.config = config;
    }

    /** Animates the view's translationY from one value to another. */
    public static void animateView(AnimationDefaults animator, View view, float from, float to) {
        view.animate().cancel();
        view.setTranslationY(from);
        view.animate().translationY(to).setInterpolator(INTERPOLATOR).setDuration(DURATION).start();
    }

    /**
     * Slides the view in (show) from its start offset, or out below its own height and then GONE; callback, when
     * given, is told the view's new visibility once it is out.
     */
    public void start(l_2<? super Boolean, ?> callback, boolean show) {
        if (show) {
            view.setVisibility(View.VISIBLE);
            animateView(this, view, config.initialValue, config.targetValueFor(view));
        } else {
            view.animate().cancel();
            view.animate().translationY(view.getHeight()).setInterpolator(INTERPOLATOR).setDuration(DURATION)
                    .withEndAction(() -> {
                        view.setVisibility(View.GONE);
                        if (callback != null) {
                            callback.invoke(Boolean.FALSE);
                        }
                    }).start();
        }
    }

    public void update(l_2<? super Boolean, ?> callback, boolean show) {
        start(callback, show);
    }
}
