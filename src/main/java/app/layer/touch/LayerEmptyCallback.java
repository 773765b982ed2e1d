/*
 * A no-argument Kotlin function object that tells the layer's listener, if one is set, that the
 * layer was cleared. LayerTouchListener stores it as onGestureStart and invokes it on each
 * ACTION_UP.
 */
package app.layer.touch;

import kotlin.Unit;

import ixvelio.app.remove.customview.layer.SnapLayerImageView;

import functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

public final class LayerEmptyCallback extends Lambda implements NullaryFunction {
   public final SnapLayerImageView view;

   public LayerEmptyCallback(SnapLayerImageView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final Object invoke() {
      SnapLayerImageView layerView = this.view;
      SnapLayerImageView.Listener listener = layerView.getListener();
      // With no listener attached the call does nothing but return Unit.
      if (listener != null) {
         listener.onLayerCleared();
      }

      return Unit.INSTANCE;
   }
}
