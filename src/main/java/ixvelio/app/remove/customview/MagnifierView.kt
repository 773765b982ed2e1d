package ixvelio.app.remove.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The minimap's magnifier: draws the source view around the focus point at twice its size, with
 * the brush outline (radius magnifierViewZoom) at the centre when isFullscreen is set.
 */
class MagnifierView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var magnifierViewSource: View? = null
    var magnifierXPosition = 0f
    var magnifierYPosition = 0f
    var magnifierViewZoom = 0f
    var isFullscreen = false

    private val outline = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = Color.WHITE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val source = magnifierViewSource ?: return
        canvas.save()
        canvas.clipRect(0, 0, width, height)
        canvas.translate(width / 2f, height / 2f)
        canvas.scale(SCALE, SCALE)
        canvas.translate(-magnifierXPosition, -magnifierYPosition)
        source.draw(canvas)
        canvas.restore()
        if (isFullscreen) canvas.drawCircle(width / 2f, height / 2f, magnifierViewZoom * SCALE, outline)
    }

    private companion object {
        const val SCALE = 2f
    }
}
