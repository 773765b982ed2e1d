package listeners;

import android.animation.ValueAnimator;

import ixvelio.app.remove.customview.ProgressView;

/** Each animation frame fills the progress bar to the animated fraction of its width. */
public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressView view;

    public ProgressAnimatorListener(ProgressView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.fraction = (Float) animation.getAnimatedValue();
        view.progressRect.set(0f, 0f, view.getWidth() * view.fraction, view.getHeight());
        view.invalidate();
    }
}
