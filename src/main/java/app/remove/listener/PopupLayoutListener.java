/*
 * When the listened view changes width or height and the settings PopupWindow held in N0 is
 * showing, calls q() on the target and moves the popup to the target's right edge, inset by P0 on
 * both axes; moves without a size change are ignored.
 */
package app.remove.listener;

import android.view.View;
import android.widget.PopupWindow;

/** Repositions the settings popup when the anchored view changes size. */
public final class PopupLayoutListener implements View.OnLayoutChangeListener {
  public final androidx.media3.ui.c_2 target;

  public PopupLayoutListener(androidx.media3.ui.c_2 target) {
    this.target = target;
  }

  @Override
  public void onLayoutChange(
      View view,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom) {
    androidx.media3.ui.c_2 thisNotNull = target;

    // 检查视图尺寸是否发生变化
    if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {

      PopupWindow settingsWindow = thisNotNull.N0;
      if (settingsWindow.isShowing()) {
        thisNotNull.q();

        // The x offset lines the popup's right edge up with the target's, and a y offset of minus
        // the popup height lifts it by its own height. With width 1080, a 400 by 300 popup and P0
        // of 16, the offsets are 664 and -316; the -1 sizes keep the popup's current size.
        int x = thisNotNull.getWidth() - settingsWindow.getWidth();
        int y = -settingsWindow.getHeight();
        int centerX = x - thisNotNull.P0;
        int centerY = y - thisNotNull.P0;

        settingsWindow.update(
            view,
            centerX,
            centerY,
            -1,
            -1);
      }
    }
  }
}
