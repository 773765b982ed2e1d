package yc

import android.graphics.Matrix
import android.graphics.RectF
import android.widget.ImageView

object ImageBoundsUtils {
    /** Where the image view's drawable is drawn, in the view's parent, after the given matrix. */
    @JvmStatic
    fun computeBounds(imageView: ImageView, matrix: Matrix): RectF {
        val drawable = imageView.drawable ?: return RectF()
        val bounds = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        imageView.imageMatrix.mapRect(bounds)
        bounds.offset(imageView.left.toFloat(), imageView.top.toFloat())
        matrix.mapRect(bounds)
        return bounds
    }
}
