package geometry

import android.graphics.Matrix
import android.graphics.RectF
import android.widget.ImageView

/**
 * Where imageView's picture is drawn, in its parent's coordinates: the drawable's bounds through the
 * view's image matrix, moved to the view's position, then through matrix (the zoom). Empty without a
 * picture.
 */
fun displayedImageRect(imageView: ImageView, matrix: Matrix): RectF {
    val drawable = imageView.drawable ?: return RectF()
    val rect = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
    imageView.imageMatrix.mapRect(rect)
    rect.offset((imageView.left + imageView.paddingLeft).toFloat(), (imageView.top + imageView.paddingTop).toFloat())
    matrix.mapRect(rect)
    return rect
}
