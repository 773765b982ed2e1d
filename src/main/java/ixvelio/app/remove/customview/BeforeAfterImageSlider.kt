/*
 * A before/after comparison view that stacks a before image and an after image inside a zoom
 * layout and splits them at a draggable divider, with the after layer shown right of the divider
 * and the before layer left of it. setBeforeImage loads the base image, stores its size, hides the
 * slider and cancels any pending load. setAfterImage then starts an ImageLoadTask coroutine whose
 * progress arrives in onProgress, which moves the thumb and divider and recomputes both clip
 * rectangles. Each zoom engine update in onUpdate shifts and resizes the layers and the seekbar,
 * then restarts the load task with the engine's current values. The image paths, pendingJob and
 * hasAnimated are shared by these methods.
 */
package ixvelio.app.remove.customview

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import actions.BitmapHandler

import coil.load

import databinding.ImageSliderLayoutBinding

import extensions.runDelayed

import hg.d
import hg.e
import hg.e_2

import com.otaliastudios.zoom.ZoomApi
import com.otaliastudios.zoom.ZoomEngine

import java.io.File

import kotlin.math.abs

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import app.remove.listeners.ImageLoadTask

class BeforeAfterImageSlider(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs),
    ImageLoadTask.ProgressCallback,
    ZoomEngine.Listener {

    /**
     * Inflated with attachToRoot true, so the slider views become children of this RelativeLayout.
     */
    private val binding: ImageSliderLayoutBinding

    /**
     * Job of the latest ImageLoadTask; it is cancelled before a new task replaces it in onUpdate,
     * setAfterImage and setBeforeImage.
     */
    private var pendingJob: Job? = null
    private var afterImagePath: String? = null
    private var beforeImagePath: String? = null
    /**
     * Limits onStarted's setup to one run per before image; setBeforeImage clears it.
     */
    private var hasAnimated = false
    var listener: SliderListener? = null
    /**
     * Size pair of the current before image from BitmapHandler.getImageSize, or (0, 0) until one
     * is read.
     */
    private var dimensions = 0 to 0
    /**
     * When true, setBeforeImage jumps the zoom back to 1 before showing the new image.
     */
    var resetZoom = true
    private var imageLoader: BitmapHandler? = BitmapHandler(context)

    init {
        binding = ImageSliderLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.zoomLayout.apply {
            // Min and max zoom are both 1 here, so pinching cannot change the scale unless these
            // limits are changed later.
            setMinZoom(1f)
            setMaxZoom(1f)
            setOverScrollHorizontal(false)
            setOverScrollVertical(true)
            setOverPinchable(true)
            setAllowFlingInOverscroll(false)
            setOverPinchable(false)
            setOneFingerScrollEnabled(true)
            // setBeforeImage removes this listener and onStarted adds it again.
            engine.addListener(this@BeforeAfterImageSlider)
            engine.setZoomEnabled(true)
        }
    }

    override fun onUpdate(engine: e_2, matrix: Matrix) {
        // Nothing is moved until both the before and after paths are set.
        afterImagePath ?: return
        beforeImagePath ?: return
        // For example, measuredWidth 1080 and e() 880 give (-(200)) / 2 = -100.
        val overFlingDistance = (-(measuredWidth - engine.e()) / 2)
        val mainTranslationXValue = engine.d()
        // Content is narrower than the view and not centred: shift the layers along with it
        if (overFlingDistance != mainTranslationXValue && engine.e() <= measuredWidth
        ) {
            val logMessage = "overfling to the ${if (overFlingDistance < mainTranslationXValue) "left" else "right"} $mainTranslationXValue $overFlingDistance "
            logMessage.logInDebug()
            // With overFlingDistance -100 and d() -60, both layers shift by -40 and the thumb
            // moves a further -40.
            if (overFlingDistance < mainTranslationXValue) {
                binding.flBefore.translationX = (overFlingDistance - mainTranslationXValue).toFloat()
                binding.flAfter.translationX = (overFlingDistance - mainTranslationXValue).toFloat()
                // The thumb offset is added to here, while onProgress later sets it absolutely
                // again.
                binding.viewThumb.translationX += (overFlingDistance - mainTranslationXValue).toFloat()
            } else {
                // With overFlingDistance -100 and d() -140, the shift is abs(-140 - -100) = 40.
                binding.flBefore.translationX = abs(mainTranslationXValue - overFlingDistance).toFloat()
                binding.flAfter.translationX = abs(mainTranslationXValue - overFlingDistance).toFloat()
                binding.viewThumb.translationX += abs(mainTranslationXValue - overFlingDistance)
            }
        } else {
            // The thumb keeps whatever offset it already has.
            binding.flBefore.translationX = 0f
            binding.flAfter.translationX = 0f
        }
        updateSeekbarWidth(engine)
        pendingJob?.cancel()
        val itemView = ImageLoadTask<Any>(binding.afterImageViewId, binding.seekbar, engine.d(), computeHorizontalScrollRange(), engine.e(), this@BeforeAfterImageSlider)
        // Non-null because of the check at the top; the path is copied to a local so the coroutine
        // keeps this path even if setBeforeImage later clears the field.
        val afterPath = afterImagePath!!
        pendingJob = itemView.launch { itemView.start(afterPath) }
        alignLayersVertically(engine)
    }

    override fun onProgress(progressInPc: Int) {
        // right is half the width left over beside the seekbar, so progress 0 puts the thumb at
        // the seekbar's left edge. With view 1080, seekbar 880, max 100 and progress 50, the thumb
        // lands at 440 + 100 = 540.
        val right = (measuredWidth - binding.seekbar.measuredWidth) / 2
        binding.viewThumb.translationX = (binding.seekbar.measuredWidth * progressInPc / binding.seekbar.max).toFloat() + right
        binding.seekbarDivider.translationX = binding.viewThumb.translationX

        // Both layers are cut at the same x, taken from the after layer's width. With width 1000
        // and progress 30 of 100, the after layer shows 300 to 1000 and the before layer shows 0
        // to 300.
        val focusClip = Rect()
        binding.flAfter.getDrawingRect(focusClip)
        val clip = Rect(focusClip)
        clip.left = focusClip.width() * progressInPc / binding.seekbar.max
        binding.flAfter.clipBounds = clip

        val beforeClip = Rect()
        binding.flBefore.getDrawingRect(beforeClip)
        val clipBefore = Rect(beforeClip)
        clipBefore.right = focusClip.width() * progressInPc / binding.seekbar.max
        binding.flBefore.clipBounds = clipBefore
    }

    override fun onIdle(engine: e_2) {
    }

    override fun onStarted() {
        binding.seekbar.visibility = View.VISIBLE
        binding.groupSlider.visibility = View.VISIBLE

        if (!hasAnimated) {
            hasAnimated = true
            binding.zoomLayout.engine.addListener(this)
            // The delayed onProgress redraws the thumb and clips 200 ms later from the seekbar's
            // current progress.
            if (binding.zoomLayout.engine.getMaxZoom() != 4.0f) {
                alignLayersVertically(binding.zoomLayout.engine)
                updateSeekbarWidth(binding.zoomLayout.engine)
            }
            binding.zoomLayout.runDelayed(200L) { onProgress(binding.seekbar.progress) }
        }
    }

    fun setAfterImage(imageFile: String, isManualImport: Boolean = false) {
        afterImagePath = imageFile

        // An e() of 0 is treated as the layout not being ready.
        val maxOffset = binding.zoomLayout.engine.e()

        // Not laid out yet
        if (maxOffset == 0) {
            // For a manual import that already has a before image, the before image is loaded
            // again, which clears afterImagePath and cancels the job, and the call is retried once
            // after 1000 ms without the flag, so a second zero takes the failure path.
            if (isManualImport && !beforeImagePath.isNullOrEmpty()) {
                setBeforeImage(beforeImagePath ?: "")
                runDelayed(1000L) { setAfterImage(imageFile) }
                return
            }
            Exception("Unable to calculate horizontal scroll range").report()
            listener?.onLoadFailed()
            return
        }

        binding.afterImageViewId.visibility = View.VISIBLE
        binding.groupSlider.visibility = View.VISIBLE

        // If the size cannot be read, the method returns with the after view and slider already
        // made visible.
        val bitmapSize = BitmapHandler.getImageSize(imageFile) ?: return

        val scaledImageRatio = if (dimensions.first != ZERO) bitmapSize.first / dimensions.first else ZERO

        binding.zoomLayout.apply {
            engine.d()
            pendingJob?.cancel()
            // Same task setup as in onUpdate, but loading imageFile directly.
            val itemView = ImageLoadTask<Any>(binding.afterImageViewId, binding.seekbar, engine.d(), this@BeforeAfterImageSlider.computeHorizontalScrollRange(), engine.e(), this@BeforeAfterImageSlider)
            pendingJob = itemView.launch { itemView.start(imageFile) }
        }
    }

    private fun alignLayersVertically(engine: e_2) {
        // topY is scaledPanY when that is positive, else 0; scaledPanY 25 gives 25 and -40 gives
        // 0.
        val minusTopY: Int = (-engine.scaledPanY).toInt()
        val topY = if (minusTopY > 0) 0 else abs(minusTopY)

        binding.flAfter.translationY = topY.toFloat()
        binding.flBefore.translationY = topY.toFloat()

        val layoutParams = binding.flAfter.layoutParams as ConstraintLayout.LayoutParams
        // Both layers use the same rule: width e() when d() is negative, otherwise match parent.
        layoutParams.width = if (engine.d() >= 0) ConstraintLayout.LayoutParams.MATCH_PARENT else engine.e()
        binding.flAfter.layoutParams = layoutParams

        val layoutParamsBefore = binding.flBefore.layoutParams as ConstraintLayout.LayoutParams
        layoutParamsBefore.width = if (engine.d() < 0) engine.e() else ConstraintLayout.LayoutParams.MATCH_PARENT
        binding.flBefore.layoutParams = layoutParamsBefore
    }

    private fun updateSeekbarWidth(engine: e_2) {
        val layoutParams = binding.seekbar.layoutParams as ConstraintLayout.LayoutParams
        if (engine.d() < 0) {
            layoutParams.width = engine.e()
        } else {
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        }
        // Posting before the new width is applied is harmless, because the refresh runs 200 ms
        // later, after layout.
        postDelayed({ onProgress(binding.seekbar.progress) }, 200)
        binding.seekbar.layoutParams = layoutParams
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // With imageLoader null, setBeforeImage skips storing the new size and keeps the old
        // dimensions.
        imageLoader = null
    }

    interface SliderListener {
        /**
         * Called by setAfterImage when the layout is not ready and no retry applies.
         */
        fun onLoadFailed()
    }

    fun setBeforeImage(file: String) {
        beforeImagePath = file
        // Clearing the flag lets the next onStarted repeat its setup for this image.
        hasAnimated = false
        // Stop receiving zoom engine updates
        binding.zoomLayout.engine.removeListener(this)
        afterImagePath = null
        pendingJob?.cancel()
        if (resetZoom) {
            binding.zoomLayout.apply {
                realZoomTo(1f, false)
                engine.setMinZoom(1f, ZoomApi.TYPE_ZOOM)
            }
        }
        // The after views and slider stay hidden until an after image is loaded.
        binding.afterPlaceholder.visibility = View.INVISIBLE
        binding.afterImageViewId.visibility = View.INVISIBLE
        binding.groupSlider.visibility = View.GONE
        binding.beforeImageViewId.load(File(file))

        imageLoader?.let { BitmapHandler.getImageSize(file) }?.let {
            dimensions = it
        }
    }

    fun setPlaceholder(file: String) {
        binding.afterPlaceholder.load(File(file))
    }

    companion object {
        private const val ZERO = 0
    }
}
