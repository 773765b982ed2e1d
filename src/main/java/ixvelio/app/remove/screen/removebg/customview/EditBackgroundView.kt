/*
 * Shows the editor's image layer over a background image view and a transparent-background view,
 * all from one inflated binding. setInitialImageBitmap accepts only the first bitmap and waits
 * until this view has a size. It then fits the layer image inside the view, leaving room for the
 * rotate handles, and afterwards sizes the transparent background to the laid-out image. The two
 * setBackground overloads switch the background image between a colour with scaled alpha and a
 * photo loaded by Coil and passed through refine.
 */
package ixvelio.app.remove.screen.removebg.customview

import coil.load
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.doOnNextLayout
import app.layout.binding.EditBackgroundViewBinding
import edit.EditHandler
import app.remove.listener.ActionClickListener2
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.layer.SnapLayerImageView

class EditBackgroundView(
    context: Context,
    attrs: AttributeSet?
) :
    FrameLayout(context, attrs) {

    @JvmField
    var bitmap: Bitmap? = null

    @JvmField
    var editHandler: EditHandler? = null

    @JvmField
    val binding: EditBackgroundViewBinding =
        EditBackgroundViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** The layers (the transparent background among them), as the compare button reads them. */
    @JvmField
    val backgroundLayout: EditBackgroundViewBinding = binding

    val objectLayerView: SnapLayerImageView
        get() = binding.imgOriginalContainer

    /** A colour background; opacity runs from 0 (none) to 100. */
    fun setBackground(colorHex: String, opacity: Float) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        val color = android.graphics.Color.parseColor(colorHex)
        // The colour's own alpha is scaled by opacity: #80FF0000 (alpha 128) at opacity 50 gives
        // 64, and 64 then replaces the top byte while the RGB bits stay.
        val alpha = (android.graphics.Color.alpha(color) * opacity.coerceIn(0f, 100f) / 100f).toInt()
        // Clearing the drawable lets the background colour show through the image view.
        binding.backgroundImage.setImageDrawable(null)
        binding.backgroundImage.setBackgroundColor((color and 0x00FFFFFF) or (alpha shl 24))
    }

    /** A photo background from its address, blurred by blur (0 to 100) as the saved image is. */
    @JvmName("setPhotoBackground")
    fun setBackground(url: String?, blur: Float) {
        // Clearing the colour keeps an earlier colour background from showing behind the photo.
        binding.backgroundImage.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        binding.backgroundImage.load(url) {
            // The photo on screen stays until its new blur is ready.
            placeholder(binding.backgroundImage.drawable)
            transformations(object : coil.transform.Transformation {
                // The blur value is part of the cache key, so Coil caches each blur level as its
                // own result.
                override val cacheKey = "blur:$blur"
                override suspend fun transform(input: Bitmap, size: coil.size.Size): Bitmap =
                    org.koin.java.KoinJavaComponent.get<actions.RemoveBackgroundRepository>(actions.RemoveBackgroundRepository::class.java)
                        .refine(input.copy(Bitmap.Config.ARGB_8888, true), blur)
            })
        }
    }

    init {
        binding.transparentBackground.setOnClickListener(
            ActionClickListener2(this, 6)
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // UNSPECIFIED gives no size to fit the image to, so it is refused; AT_MOST and EXACTLY are
        // both taken as the full size.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
            || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
        ) {
            throw RuntimeException("RemoveBackgroundEditorView must be used with fixed dimensions (e.g. match_parent)")
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
        // Children may be smaller than this view, but never larger.
        measureChildren(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
        )
    }

    fun setInitialImageBitmap(bitmap: Bitmap) {
        // Later calls return early for as long as bitmap stays set.
        if (this.bitmap != null) {
            return
        }
        // The sizing below needs this view's size, so before the first layout it waits for it (the
        // layout's listeners run before isLaidOut turns true, so there the size tells).
        if (width == 0 && !isLaidOut) return doOnNextLayout { setInitialImageBitmap(bitmap) }
        this.bitmap = bitmap
        val container = binding.imgOriginalContainer
        val bitmapRatio = bitmap.width.toFloat() / bitmap.height
        val viewWidth = width
        val viewHeight = height
        // Laid out with no width, sizing is skipped and only the bitmap is set.
        if (viewWidth != 0) {
            val containerParams = container.layoutParams
            containerParams.width = viewWidth
            containerParams.height = viewHeight
            container.layoutParams = containerParams
            // Leave room for the layer's rotate handles on each side.
            val handleHalfSize = container.resources.getDimensionPixelSize(R.dimen.ic_layer_rotate_half_size)
            val layerImageView: View = container.imageView
            val handleSize = handleHalfSize * 2
            val availableWidth = viewWidth - handleSize
            val availableHeight = viewHeight - handleSize
            if (availableWidth != 0) {
                val padding = 0.0f
                val contentWidth = availableWidth - 2 * padding
                val contentHeight = availableHeight - 2 * padding
                val contentRatio = contentWidth / contentHeight
                // Example: a 1080 x 1200 view with a 24 px half handle leaves 1032 x 1152 (ratio
                // about 0.9). A 2000 x 1000 bitmap (ratio 2) is wider than that, so it takes the
                // full 1032 width and a height of 1032 / 2 = 516.
                if (contentRatio > bitmapRatio) {
                    val imageParams = layerImageView.layoutParams
                    imageParams.width = padding.toInt() * 2 + (contentHeight * bitmapRatio).toInt()
                    imageParams.height = availableHeight
                    layerImageView.layoutParams = imageParams
                } else if (contentRatio <= bitmapRatio) {
                    val imageParams = layerImageView.layoutParams
                    imageParams.width = availableWidth
                    imageParams.height = padding.toInt() * 2 + (contentWidth / bitmapRatio).toInt()
                    layerImageView.layoutParams = imageParams
                }
            }
        }
        val imageView = binding.imgOriginalContainer.imageView
        imageView.setImageBitmap(bitmap)
        // If the image view is already laid out with no layout pending, its size is final and the
        // background is fitted now; otherwise the fit waits for the next layout change.
        if (imageView.isLaidOut && !imageView.isLayoutRequested) {
            fitTransparentBackground(this)
        } else {
            imageView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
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
                        // The listener removes itself first, so the fit runs once and not on every
                        // later layout.
                        v.removeOnLayoutChangeListener(this)
                        fitTransparentBackground(this@EditBackgroundView)
                    }
                }
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // Sizes the transparent background to the laid-out image and shows it.
        @JvmStatic
        fun fitTransparentBackground(view: EditBackgroundView) {
            val binding = view.binding
            val imageView: View = binding.imgOriginalContainer.imageView
            val transparentBackground: View = binding.transparentBackground
            val lp = transparentBackground.layoutParams as FrameLayout.LayoutParams
            // This copies the image view's current pixel size, so it gives the right result only
            // after the image view has been laid out.
            lp.width = imageView.width
            lp.height = imageView.height
            transparentBackground.layoutParams = lp
            transparentBackground.visibility = View.VISIBLE
        }
    }
}
