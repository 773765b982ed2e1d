/*
 * Listens to a SnapLayerImageView on the edit background screen. When a touch gesture completes,
 * it passes a new TouchCompleteUpdateCoroutine, which stores the view's transform in the view
 * model, to h_2.g together with the fragment's lifecycle scope. Start and move events only check
 * that the view is non-null.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import ixvelio.app.remove.customview.layer.SnapLayerImageView;

public final class LayerTouchListener implements SnapLayerImageView.Listener {
   public final EditBackgroundFragment fragment;
   public final SnapLayerImageView view;

   public LayerTouchListener(EditBackgroundFragment fragment, SnapLayerImageView view) {
      super();
      this.fragment = fragment;
      this.view = view;
   }

   @Override
   public final void onTouchStart(SnapLayerImageView view) {
      Intrinsics.checkNotNullParameter(view, "view");
   }

   @Override
   public final void onTouchMove(SnapLayerImageView view) {
      Intrinsics.checkNotNullParameter(view, "view");
   }

   @Override
   public final void onTouchComplete() {
      EditBackgroundFragment fragment = this.fragment;
      // The coroutine is built with this.view, the view given at construction. onTouchComplete
      // itself receives no view.
      kotlinx.coroutines.h_2.g(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new TouchCompleteUpdateCoroutine(fragment, this.view, null), 3);
   }
}
