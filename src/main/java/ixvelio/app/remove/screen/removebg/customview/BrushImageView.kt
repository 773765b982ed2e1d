/*
 * Keeps an undo stack and a redo stack of brush strokes. It replays the undo stack into
 * brushBitmap on top of the mask's alpha, then draws the image cut by that bitmap. While painting,
 * points are drawn incrementally. Swapping the mask, the canvas or the stacks, or changing the
 * stack sizes, makes the bitmap stale, so the next draw or export repaints it from scratch.
 */
package ixvelio.app.remove.screen.removebg.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.editor.model.BrushAction
import app.editor.model.BrushMode
import app.editor.model.Shape
import java.util.Stack

/**
 * The image with its cut-out mask. The mask lives in brushBitmap (alpha = kept), sized to
 * imageBounds; ERASE strokes clear it, RESTORE strokes fill it back. Points are in the view's
 * unzoomed coordinates.
 */
class BrushImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var brushMode = BrushMode.ERASE
    var brushSize = 40f
    var lastPoint: PointF? = null
    val touchPoint = PointF()
    var imageBounds = RectF()
    var previousBounds = RectF()
    var brushBitmap: Bitmap? = null
    /**
     * Setting a canvas marks the bitmap stale, so the next draw repaints through the new canvas.
     */
    var brushCanvas: Canvas? = null
        set(value) {
            field = value
            redraw()
        }
    val clipRect = RectF()
    var onBrushChange: ((Stack<BrushAction>, Stack<BrushAction>) -> Unit)? = null

    private var maskBitmap: Bitmap? = null
    private var dirty = false
    /** The stack sizes the brush bitmap was painted for: undo, redo and reset change them from outside. */
    private var painted = -1 to -1
    /** The strokes drawn (undo stack) and the strokes undone (redo stack). */
    @JvmField
    var paths = Stack<BrushAction>()
    @JvmField
    var undonePaths = Stack<BrushAction>()
    private val maskPaint = Paint(Paint.FILTER_BITMAP_FLAG).apply {
        // DST_IN keeps the image pixels already in the layer only where the brush bitmap has
        // alpha.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    fun setMaskBitmap(bitmap: Bitmap) {
        maskBitmap = bitmap
        redraw()
    }

    fun setHistoryStacks(undoStack: Stack<BrushAction>, redoStack: Stack<BrushAction>) {
        paths = undoStack
        undonePaths = redoStack
        redraw()
    }

    /** A point of the current stroke; the first point after lastPoint was cleared starts a new one. */
    fun addPoint(x: Float, y: Float) {
        // Converts the point to brush-bitmap coordinates by removing the image's offset. Example:
        // a touch at (150, 90) with bounds starting at (100, 40) lands at (50, 50).
        val point = PointF(x - imageBounds.left, y - imageBounds.top)
        val previous = lastPoint
        val shape: Shape
        if (previous == null) {
            paths.push(BrushAction(brushMode, ArrayList<Shape>(), brushSize))
            // Starting a stroke empties the redo stack, so undone strokes cannot be redone after
            // new painting.
            undonePaths.clear()
            shape = Shape.Point2(point.x, point.y, brushSize / 2)
        } else {
            shape = Shape.Line(previous.x, previous.y, point.x, point.y)
        }
        val action = paths.peek()
        (action.paths as MutableList<Shape>).add(shape)
        // When the bitmap is stale, the full repaint already replays the new shape from the stack.
        // Otherwise only the new shape is drawn.
        if (dirty) repaint() else brushCanvas?.let { draw(it, action, shape) }
        lastPoint = point
        touchPoint.set(x, y)
        invalidate()
        // Listeners hear about a new stroke once, at its first point, after it is on the stack.
        if (previous == null) onBrushChange?.invoke(paths, undonePaths)
    }

    /** The edited mask at the mask's own size: white where kept, black where erased. */
    fun getResultBitmap(callback: (Bitmap?) -> Unit) {
        if (stale()) repaint()
        val mask = maskBitmap
        val brush = brushBitmap
        if (mask == null || brush == null) {
            callback(null)
            return
        }
        val result = Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(android.graphics.Color.BLACK)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG).apply {
            // SRC_IN with white keeps each brush pixel's alpha and replaces its colour, so partly
            // transparent edges come out grey over the black fill.
            colorFilter = PorterDuffColorFilter(android.graphics.Color.WHITE, PorterDuff.Mode.SRC_IN)
        }
        canvas.drawBitmap(brush, null, RectF(0f, 0f, mask.width.toFloat(), mask.height.toFloat()), paint)
        callback(result)
    }

    override fun onDraw(canvas: Canvas) {
        val brush = brushBitmap
        if (brush == null || maskBitmap == null) {
            super.onDraw(canvas)
            return
        }
        if (stale()) repaint()
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.onDraw(canvas)
        canvas.drawBitmap(brush, null, imageBounds, maskPaint)
        canvas.restoreToCount(layer)
    }

    /**
     * The bitmap is stale when flagged dirty, or when either stack's size differs from the sizes
     * last repainted. For example, one undo that moves a stroke across turns (3, 0) into (2, 1).
     */
    private fun stale() = dirty || painted != (paths.size to undonePaths.size)

    private fun redraw() {
        dirty = true
        invalidate()
    }

    /** Mask luminance as alpha, then every stroke of the undo stack replayed on it. */
    private fun repaint() {
        dirty = false
        // The sizes are recorded before the early returns, so even a missing canvas or bitmap
        // clears the stale state until the next change.
        painted = paths.size to undonePaths.size
        val canvas = brushCanvas ?: return
        val brush = brushBitmap ?: return
        brush.eraseColor(0)
        maskBitmap?.let {
            // Only the alpha row is non-zero. Output alpha is the mask's red channel, so red 255
            // is fully kept and red 0 fully erased, and the colour is dropped.
            val toAlpha = ColorMatrix(
                floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f)
            )
            val paint = Paint(Paint.FILTER_BITMAP_FLAG).apply { colorFilter = ColorMatrixColorFilter(toAlpha) }
            canvas.drawBitmap(it, null, clipRect, paint)
        }
        // Strokes replay oldest first, so where they overlap, later erases and restores override
        // earlier ones.
        for (action in paths) for (shape in action.paths) draw(canvas, action, shape)
    }

    private fun draw(canvas: Canvas, action: BrushAction, shape: Shape) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = action.brushSize
            strokeCap = Paint.Cap.ROUND
            color = android.graphics.Color.BLACK
            // CLEAR removes alpha along the shape. A restore stroke paints opaque black, and only
            // its alpha matters to the masking and to the export.
            if (action.brushMode == BrushMode.ERASE) xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        when (shape) {
            is Shape.Line -> canvas.drawLine(shape.startX, shape.startY, shape.endX, shape.endY, paint)
            is Shape.Point2 -> canvas.drawCircle(shape.startX, shape.startY, shape.radius, paint)
        }
    }
}
