/*
 * Copies each frame's animated Float into the target's H field and then calls invalidate with its
 * c field, so every frame of the animation repaints the target.
 */
package app.remove.listener;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final androidx.media3.ui.b_2 target;

  public AlphaUpdateListener(androidx.media3.ui.b_2 target) {
    this.target = target;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    androidx.media3.ui.b_2 self = target;
    Float animatedValue = (Float) animation.getAnimatedValue();
    self.H = animatedValue;
    // 触发重绘
    self.invalidate(self.c);
  }
}
