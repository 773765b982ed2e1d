package viewutils

import android.graphics.Matrix
import android.graphics.RectF
import android.view.View
import android.widget.ImageView
import extensions.runDelayed
import functions.NullaryFunction

/** View helpers of the remove-object pad. */
object ViewUtils {
    /**
     * Where the image view shows its drawable, in its parent's coordinates. matrix is used as
     * scratch space and left holding the drawable-to-parent mapping.
     */
    @JvmStatic
    fun mapImageRect(imageView: ImageView, matrix: Matrix): RectF {
        val rect = RectF(imageView.drawable?.bounds ?: return RectF())
        matrix.set(imageView.imageMatrix)
        matrix.postTranslate(imageView.left.toFloat() + imageView.paddingLeft, imageView.top.toFloat() + imageView.paddingTop)
        matrix.mapRect(rect)
        return rect
    }

    /** Runs action on the view's thread after delayMillis. */
    @JvmStatic
    fun runDelayed(view: View, delayMillis: Long, action: NullaryFunction<*>) {
        view.runDelayed(delayMillis) { action.invoke() }
    }
}
