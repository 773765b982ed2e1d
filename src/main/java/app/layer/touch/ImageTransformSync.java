/*
 * A one-argument Kotlin function object that mirrors a view's transform onto the image held in a
 * SnapLayerImageView's binding. LayerTouchListener receives it as onTransform and calls it at the
 * end of each applyTransform, so the image follows every drag, scale and rotation applied there.
 */
package app.layer.touch;

import android.view.View;

import kotlin.Unit;

import ixvelio.app.remove.customview.layer.SnapLayerImageView;

import kotlin.jvm.functions.Function1;

import vi.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageTransformSync extends Lambda implements Function1 {
   public final SnapLayerImageView layerView;

   public ImageTransformSync(SnapLayerImageView layerView) {
      super(1);
      this.layerView = layerView;
   }

   // Copies the transform of the given view onto the layer's image.
   @Override
   public final Object invoke(Object value) {
      View source = (View) value;
      Intrinsics.checkNotNullParameter(source, "it");
      View image = this.layerView.binding.image;
      Intrinsics.checkNotNullExpressionValue(image, "binding.image");
      // Translation, scale and rotation are copied but pivot is not, so the image applies these
      // values around its own pivot.
      image.setTranslationX(source.getTranslationX());
      image.setTranslationY(source.getTranslationY());
      image.setScaleX(source.getScaleX());
      image.setScaleY(source.getScaleY());
      image.setRotation(source.getRotation());
      // Unit satisfies the Function1 contract; applyTransform ignores the return value.
      return Unit.INSTANCE;
   }
}
