package ixvelio.app.remove.screen.skywizard

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import coil.dispose
import coil.load
import databinding.SkyWizardEditorViewBinding
import geometry.displayedImageRect
import zoom.ZoomView

/**
 * Zoomable container that stacks the original image and the sky view. Child sizes come from the
 * image bounds under the current zoom, so the view itself needs a fixed size.
 */
class SkyWizardEditorView(
    context: Context, attrs: AttributeSet?
) : ZoomView(context, attrs, 0) {

    val binding: SkyWizardEditorViewBinding
    private var initialBitmap: Bitmap? = null
    private var skyUrl: String? = null

    init {
        binding = SkyWizardEditorViewBinding.inflate(LayoutInflater.from(context), this, true)
        setMinZoom(1f)
        setMaxZoom(4f)
        setOverScrollHorizontal(true)
        setOverScrollVertical(true)
        setOverPinchable(true)
        setAllowFlingInOverscroll(true)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // The measure spec sizes become this view's own size, so an UNSPECIFIED spec, as inside a
        // scroll container, is rejected.
        if (widthMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.UNSPECIFIED) {
            throw RuntimeException("SkyWizardEditorView must be used with fixed dimensions (e.g. match_parent)")
        }

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
        // Children are capped at this view's size but may be smaller, so the sky view can take the
        // image-bound size set in syncLayoutToMask.
        measureChildren(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
        )
    }

    fun setInitialImageBitmap(bitmap: Bitmap) {
        // Only the first bitmap is taken. Later calls are ignored, so the layout sync runs once.
        if (initialBitmap != null) return
        initialBitmap = bitmap
        binding.imgOriginal.setImageBitmap(bitmap)

        val initView = {
            syncLayoutToMask(this@SkyWizardEditorView)
        }

        // Image bounds are only valid after a finished layout with none pending. Otherwise the
        // sync waits for the next layout pass.
        if (ViewCompat.isLaidOut(binding.imgOriginal) && !binding.imgOriginal.isLayoutRequested) {
            initView()
        } else {
            binding.imgOriginal.addOnLayoutChangeListener(object :
                OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener is removed before syncing, so it fires once and not on every
                    // later relayout.
                    v.removeOnLayoutChangeListener(this)
                    initView()
                }
            })
        }
    }

    fun setMaskBitmap(bitmap: Bitmap) {
        binding.skyWizardImageView.setMaskBitmap(bitmap)
    }

    fun applyShowOriginal(showOriginal: Boolean) {
        binding.skyWizardImageView.isVisible = showOriginal.not()
        binding.imgOriginal.setShowOriginalImage(showOriginal)
    }

    /**
     * Shows the sky at url (the selected background; none when null). A new url is loaded once;
     * onLoaded or onFailed tells how it went.
     */
    fun setSkyImage(url: String?, onLoaded: () -> Unit, onFailed: () -> Unit) {
        if (url == skyUrl) return
        skyUrl = url
        if (url == null) {
            // Cancels any pending sky request on this view so it no longer completes.
            binding.skyImage.dispose()
            binding.skyImage.setImageDrawable(null)
            return
        }
        binding.skyImage.load(url) {
            listener(onError = { _, _ -> onFailed() }, onSuccess = { _, _ -> onLoaded() })
        }
    }

    companion object {
        // Sizes the sky view to the image bounds under the current zoom matrix and uses them as the mask rect.
        private fun syncLayoutToMask(view: SkyWizardEditorView) {
            val imgOriginal = view.binding.imgOriginal
            // The rect is computed from a copy of the current zoom matrix, not from the engine's own.
            val matrix = view.engine.matrix
            val rect = displayedImageRect(imgOriginal, matrix)
            val skyWizardImageView = view.binding.skyWizardImageView
            val params = skyWizardImageView.layoutParams as FrameLayout.LayoutParams
            // The float bounds are truncated, so 1079.6 becomes 1079.
            params.width = rect.width().toInt()
            params.height = rect.height().toInt()
            skyWizardImageView.layoutParams = params
            // Set inside imgOriginal's layout, after which this sibling is laid out at its old size and
            // the request is dropped: it is made again once the pass is over.
            skyWizardImageView.post { skyWizardImageView.requestLayout() }
            imgOriginal.setMaskRect(rect)
            // The original image is shown only once its mask rect has been set.
            imgOriginal.isVisible = true
        }
    }
}
