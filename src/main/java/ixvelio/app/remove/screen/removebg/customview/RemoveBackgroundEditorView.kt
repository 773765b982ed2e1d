/*
 * Hosts a background-removal brush editor inside a zoomable container: it inflates a layout
 * holding the original image, a blurred background, a transparent background and a brush layer,
 * and turns one-finger touches into brush points in image coordinates. handleTouch keeps a gesture
 * mode across pointer events, so that multi-finger gestures leave no stroke. updateBrushLayout
 * rebuilds the brush layer's bounds from the engine's base matrix, makes a new drawing bitmap when
 * those bounds change, sizes the transparent background to match and refits the content. The image
 * and mask setters wait for the brush layer's next layout when it is not laid out yet, and the
 * brush mode picks which background is shown.
 */
package ixvelio.app.remove.screen.removebg.customview

import a2.DelayedAction
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.remove.listener.Analytics
import hg.h_2
import hg.refresh
import hg.state
import java.util.Stack
import kotlin.math.abs
import nm.EditorState
import androidx.core.view.ViewCompat
import app.layout.binding.RemoveBackgroundEditorBinding
import app.editor.model.BrushAction
import app.editor.model.BrushMode
import rl.LayoutException
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.MiniMapImageView
import xm.CrashReporter
import yc.ImageBoundsUtils

@SuppressLint("ClickableViewAccessibility")
class RemoveBackgroundEditorView : h_2 {

    /**
     * NONE ignores moves, TOUCH draws once the finger has moved past the threshold, and DRAG marks
     * a second finger being down.
     */
    enum class GestureMode { NONE, TOUCH, DRAG }

    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        @SuppressLint("ClickableViewAccessibility")
        fun handleTouch(view: RemoveBackgroundEditorView, event: MotionEvent) {
            with(view) {
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> {
                        // setMode zeroes downX and downY, so it must run before the down position
                        // is stored, or the threshold test would measure from (0, 0).
                        setMode(GestureMode.TOUCH)
                        downX = event.x
                        downY = event.y
                    }

                    MotionEvent.ACTION_POINTER_DOWN -> setMode(GestureMode.DRAG)

                    MotionEvent.ACTION_POINTER_UP -> {
                        setMode(GestureMode.NONE)
                        ignoreNextUp = true
                    }

                    MotionEvent.ACTION_UP -> with(binding) {
                        // Screen to image coordinates: x / realZoom - panX. For example, x = 300,
                        // panX = -50 and realZoom = 2 give (300 + 100) / 2 = 200.
                        val imageX = (event.x - panX * realZoom) / realZoom
                        val imageY = (event.y - panY * realZoom) / realZoom
                        if (!ignoreNextUp) brushImageView.addPoint(imageX, imageY)
                        // Clearing lastPoint and touchPoint ends the stroke, so the next touch
                        // does not join it.
                        brushImageView.lastPoint = null
                        brushImageView.touchPoint.set(0f, 0f)
                        if (brushImageView.brushMode == BrushMode.ERASE) {
                            Analytics.logEvent("REMOVEBG_RESULT_ERASE_DRAW")
                        } else {
                            Analytics.logEvent("REMOVEBG_RESULT_RESTORE_DRAW")
                        }

                        // The flag is reset on every lift, so it only ever cancels the point of a
                        // single gesture.
                        ignoreNextUp = false
                        // The magnifier is shown only during moves and is hidden again as soon as
                        // the finger lifts.
                        miniMapView?.visibility = View.GONE
                        postDelayed(DelayedAction(view, 2), 300)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (gestureMode == GestureMode.TOUCH) {
                            val dx = abs(event.x - downX)
                            val dy = abs(event.y - downY)
                            // The offset is measured from the down point, which is never updated,
                            // so once a finger has moved 20 px on either axis every later move
                            // adds a point. A move of dx = 25 and dy = 3 draws; a move of dx = 15
                            // and dy = 15 does not.
                            if (dx > 20f || dy > 20f) {
                                val imageX = (event.x - panX * realZoom) / realZoom
                                val imageY = (event.y - panY * realZoom) / realZoom
                                binding.brushImageView.addPoint(imageX, imageY)
                                // miniMapSize / 2 passes a size of 35 with the default of 70.
                                miniMapView?.showMagnifier(view, event.x, event.y, miniMapSize / 2, false)
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun updateBrushLayout(view: RemoveBackgroundEditorView) {
            with(view.binding) {
                if (brushImageView.drawable != null) {
                    val brush = brushImageView
                    // previousBounds takes the drawable's own bounds, not the last imageBounds.
                    val oldBounds = RectF(brushImageView.drawable.bounds)
                    val state = view.engine.state
                    val brushMatrix = state.matrix
                    // This overwrites the engine state's matrix with its base matrix, so the
                    // bounds are computed for the fitted, unzoomed image.
                    brushMatrix.set(state.baseMatrix)
                    val newBounds = ImageBoundsUtils.computeBounds(brush, brushMatrix)
                    val hasNewBounds = brush.imageBounds != newBounds
                    brush.previousBounds = oldBounds
                    brush.imageBounds = newBounds
                    if (hasNewBounds) {
                        // Widths and heights are truncated, so a width of 0.6 counts as zero. In
                        // that case the error is only reported, and imageBounds keeps the empty
                        // rectangle without any new bitmap.
                        if (newBounds.width().toInt() == 0 || brush.imageBounds.height().toInt() == 0) {
                            val error = LayoutException()
                            CrashReporter.tag("LogService")
                            CrashReporter.error(error, "Image hasn't been laid out yet")
                        } else {
                            // The bitmap is sized to the truncated bounds: 1080.7 x 720.2 gives
                            // 1080 x 720, which at 4 bytes per pixel for ARGB_8888 is 3,110,400
                            // bytes. The old bitmap and canvas are replaced, so the brush layer
                            // starts from an empty drawing surface.
                            val bitmap = Bitmap.createBitmap(
                                brush.imageBounds.width().toInt(),
                                brush.imageBounds.height().toInt(),
                                Bitmap.Config.ARGB_8888
                            )
                            brush.brushBitmap = bitmap
                            brush.brushBitmap?.let { brush.brushCanvas = Canvas(it) }
                            // The clip rectangle spans the whole new bitmap, in its own
                            // coordinates starting at zero.
                            brush.clipRect.apply {
                                top = 0f
                                left = 0f
                                right = brush.imageBounds.width()
                                bottom = brush.imageBounds.height()
                            }
                        }
                    }
                    brush.invalidate()

                    // The transparent background is sized to the image bounds even when the bitmap
                    // step was skipped.
                    val params = transparentBackground.layoutParams as FrameLayout.LayoutParams
                    params.width = newBounds.width().toInt()
                    params.height = newBounds.height().toInt()
                    transparentBackground.layoutParams = params
                    // hasMask becomes true only here, so the transparent background stays hidden
                    // until the first layout update.
                    view.hasMask = true
                    view.updateBackgroundVisibility(brush.brushMode == BrushMode.RESTORE)
                    // A new image (its bounds changed) is fitted to the view; otherwise zoom and pan stay.
                    if (hasNewBounds) view.engine.setContentSize(brush.width.toFloat(), brush.height.toFloat(), true)
                    else view.engine.refresh()
                }
            }
        }
    }

    private var maskBitmap: Bitmap? = null
    private var downX = 0f
    private var downY = 0f
    private var ignoreNextUp = false
    /**
     * Size value passed, halved, to the magnifier.
     */
    private var miniMapSize = 70f
    private var hasMask = false
    private var miniMapView: MiniMapImageView? = null

    private val binding: RemoveBackgroundEditorBinding
    private var gestureMode = GestureMode.NONE

    /**
     * The layout is inflated with attachToRoot false and then added by hand, so it is the only
     * child the binding reads.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.remove_background_editor_view, this, false)
        addView(view)
        binding = RemoveBackgroundEditorBinding.bind(view)
        compareLayout = binding
        // Zoom is limited to 1x–4x. With one-finger scrolling and fling turned off, a single
        // finger is left free for the brush.
        super.setMinZoom(1f)
        super.setMaxZoom(4f)
        super.setOverScrollHorizontal(true)
        super.setOverScrollVertical(true)
        super.setOverPinchable(true)
        super.setAllowFlingInOverscroll(true)
        super.setFlingEnabled(false)
        super.setOneFingerScrollEnabled(false)
        postDelayed(DelayedAction(this, 2), 300)
        setOnTouchListener(EditorState(this))
    }

    /**
     * Every mode change also clears the stored down point.
     */
    private fun setMode(mode: GestureMode) {
        gestureMode = mode
        downX = 0f
        downY = 0f
    }

    fun getResultBitmap(callback: (Bitmap?) -> Unit) {
        binding.brushImageView.getResultBitmap(callback)
    }

    /** The layers, read by the compare button for the original image over the edit. */
    lateinit var compareLayout: RemoveBackgroundEditorBinding

    // The edited mask under the names the screen's handlers use.
    fun exportBitmap(callback: (Bitmap?) -> Unit) = getResultBitmap(callback)

    fun captureBitmap(callback: (Bitmap?) -> Unit) = getResultBitmap(callback)

    fun setBitmapListener(callback: (Bitmap?) -> Unit) = getResultBitmap(callback)

    fun setHistoryStacks(undoStack: Stack<BrushAction>, redoStack: Stack<BrushAction>) {
        binding.brushImageView.setHistoryStacks(undoStack, redoStack)
    }

    /**
     * In restore mode only the blurred background shows. Otherwise the transparent background
     * shows only once a mask has been set and updateBrushLayout has run.
     */
    fun updateBackgroundVisibility(isRestoreMode: Boolean) {
        binding.blurBackground.visibility = if (isRestoreMode) View.VISIBLE else View.GONE
        binding.transparentBackground.visibility =
            if (!isRestoreMode && maskBitmap != null && hasMask) View.VISIBLE else View.GONE
    }

    /**
     * A parent that measures with UNSPECIFIED, such as a scrolling container along its scroll
     * axis, makes this throw. Children may take up to the full size but are not forced to fill it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode0 = MeasureSpec.getMode(widthMeasureSpec)
        val mode1 = MeasureSpec.getMode(heightMeasureSpec)
        if (mode0 == MeasureSpec.UNSPECIFIED || mode1 == MeasureSpec.UNSPECIFIED) {
            throw RuntimeException("RemoveBackgroundEditorView must be used with fixed dimensions (e.g. match_parent)")
        }

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
        measureChildren(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
        )
    }

    /**
     * Each size change adds a one-shot listener, so the brush layout is rebuilt after the next
     * relayout of the brush layer, once the new size has been applied.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        binding.brushImageView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View?, left: Int, top: Int, right: Int,
                bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                updateBrushLayout(this@RemoveBackgroundEditorView)
                binding.brushImageView.removeOnLayoutChangeListener(this)
            }
        })
    }

    fun setBrushMode(brushMode: BrushMode) {
        binding.brushImageView.brushMode = brushMode
        updateBackgroundVisibility(brushMode == BrushMode.RESTORE)
    }

    /**
     * imgOriginal gets the bitmap but is hidden, and the same bitmap also backs the blurred
     * background and the brush layer.
     */
    fun setInitialImageBitmap(bitmap: Bitmap) {
        with(binding) {
            imgOriginal.setImageBitmap(bitmap)
            imgOriginal.visibility = View.GONE
            blurBackground.setImageBitmap(bitmap)
            brushImageView.setImageBitmap(bitmap)
            // When the brush layer already has a settled layout its bounds are valid now;
            // otherwise the update waits for the next layout pass, and the listener removes itself
            // so that it runs once.
            if (ViewCompat.isLaidOut(brushImageView) && !brushImageView.isLayoutRequested) {
                updateBrushLayout(this@RemoveBackgroundEditorView)
            } else {
                brushImageView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View, left: Int, top: Int, right: Int,
                        bottom: Int, oldLeft: Int, oldTop: Int,
                        oldRight: Int, oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        updateBrushLayout(this@RemoveBackgroundEditorView)
                    }
                })
            }
        }
    }

    fun setMaskBitmap(bitmap: Bitmap) {
        // The mask is stored at once, so updateBackgroundVisibility sees it even while the brush
        // layer is still waiting for layout.
        maskBitmap = bitmap
        with(binding) {
            if (ViewCompat.isLaidOut(brushImageView) && !brushImageView.isLayoutRequested) {
                binding.brushImageView.setMaskBitmap(bitmap)
            } else {
                brushImageView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View, left: Int, top: Int, right: Int,
                        bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        binding.brushImageView.setMaskBitmap(bitmap)
                    }
                })
            }
        }
    }

    /**
     * The magnifier starts hidden, either at once or after its first layout, and handleTouch shows
     * it again while a stroke moves.
     */
    fun setMiniMapView(miniMapImageView: MiniMapImageView) {
        miniMapView = miniMapImageView
        if (ViewCompat.isLaidOut(miniMapImageView) && !miniMapImageView.isLayoutRequested) {
            miniMapImageView.visibility = View.GONE
        } else {
            miniMapImageView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int,
                    bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    miniMapImageView.visibility = View.GONE
                }
            })
        }
    }

    fun setOnBrushChangeListener(onBrushChange: (Stack<BrushAction>, Stack<BrushAction>) -> Unit) {
        binding.brushImageView.onBrushChange = onBrushChange
    }
}
