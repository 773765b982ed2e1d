package ixvelio.app.remove.screen.skywizard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView

/**
 * The photo under the sky. Its picture is drawn only inside the mask rect (where the image lies),
 * and while the original is shown it is raised above the sky layers.
 */
class SkyOriginalImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    fun setMaskRect(rect: RectF) {
        clipBounds = Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
    }

    fun setShowOriginalImage(showOriginal: Boolean) {
        translationZ = if (showOriginal) 1f else 0f
    }
}

/**
 * The sky layer, sized to the photo: its first children (the tint) are drawn as they are, its last
 * child (the sky) only where the mask is transparent, as the save composes it.
 */
class SkyWizardImageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var maskBitmap: Bitmap? = null
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    fun setMaskBitmap(bitmap: Bitmap) {
        maskBitmap = bitmap
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (childCount == 0) return
        for (index in 0 until childCount - 1) drawChild(canvas, getChildAt(index), drawingTime)
        // Without a mask no sky region is known, so no sky is drawn.
        val mask = maskBitmap ?: return
        val bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val layer = canvas.saveLayer(bounds, null)
        drawChild(canvas, getChildAt(childCount - 1), drawingTime)
        canvas.drawBitmap(mask, null, bounds, maskPaint)
        canvas.restoreToCount(layer)
    }
}

/** The average colour of the sky laid over the photo in OVERLAY mode at imageAverageColorAlpha (0 to 1). */
class AverageColorImageView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var averageColor: Int? = null
    var imageAverageColorAlpha = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        xfermode = PorterDuffXfermode(PorterDuff.Mode.OVERLAY)
    }

    override fun onDraw(canvas: Canvas) {
        val color = averageColor ?: return
        paint.color = color
        paint.alpha = (imageAverageColorAlpha * 255).toInt()
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
