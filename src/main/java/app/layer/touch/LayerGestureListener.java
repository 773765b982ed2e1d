/*
 * Handles the taps and long presses that the GestureDetector inside LayerTouchListener recognizes
 * on a SnapLayerImageView. A long press is reported to the layer's listener. A single tap is also
 * reported, and it makes the layer's overlay visible. Both then hand the event on to the default
 * SimpleOnGestureListener handling.
 */
package app.layer.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import ixvelio.app.remove.customview.layer.SnapLayerImageView;

import vi.Intrinsics;

public final class LayerGestureListener extends GestureDetector.SimpleOnGestureListener {
   public final SnapLayerImageView view;

   public LayerGestureListener(SnapLayerImageView view) {
      this.view = view;
   }

   @Override
   public final void onLongPress(MotionEvent e) {
      Intrinsics.checkNotNullParameter(e, "e");
      SnapLayerImageView layerView = this.view;
      SnapLayerImageView.Listener listener = layerView.getListener();
      if (listener != null) {
         listener.onLayerLongPressed(layerView);
      }

      super.onLongPress(e);
   }

   @Override
   public final boolean onSingleTapUp(MotionEvent e) {
      Intrinsics.checkNotNullParameter(e, "e");
      SnapLayerImageView layerView = this.view;
      SnapLayerImageView.Listener listener = layerView.getListener();
      View overlayView = layerView.overlayView;
      if (listener != null) {
         overlayView.getVisibility();
         listener.onLayerTapped(layerView);
      }

      // The overlay is shown on every tap, whether or not a listener is attached.
      overlayView.setVisibility(View.VISIBLE);
      // The base SimpleOnGestureListener returns false here, so the tap is not marked as consumed.
      return super.onSingleTapUp(e);
   }
}
