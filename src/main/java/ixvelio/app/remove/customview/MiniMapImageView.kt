/*
 * A magnifier overlay that keeps its card away from the touch point. If the focus falls inside the
 * area the card covers from the view's origin, the card moves to the end side, otherwise to the
 * start side. The source view, focus point, zoom and fullscreen flag go to the inner magnifier
 * view, which is then invalidated to redraw.
 */
package ixvelio.app.remove.customview

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import databinding.MinimapViewBinding

import ixvelio.app.remove.R

class MiniMapImageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding: MinimapViewBinding

    init {
        // Passing this as parent attaches the inflated layout to this FrameLayout.
        binding = MinimapViewBinding.inflate(LayoutInflater.from(context), this)
    }

    fun showMagnifier(view: View, focusX: Float, focusY: Float, magnifierZoom: Float, isFullscreen: Boolean) {
        // Only the vertical default applies; just the horizontal gravity is switched.
        visibility = View.VISIBLE
        if (leftPositionRect.contains(focusX, focusY)) {
            val layoutParams = binding.magnifierCardView.layoutParams as LayoutParams
            layoutParams.gravity = Gravity.END
            binding.magnifierCardView.layoutParams = layoutParams
        } else {
            val layoutParams = binding.magnifierCardView.layoutParams as LayoutParams
            layoutParams.gravity = Gravity.START
            binding.magnifierCardView.layoutParams = layoutParams
        }
        binding.magnifierView.apply {
            this.magnifierViewSource = view
            this.magnifierXPosition = focusX
            this.magnifierYPosition = focusY
            this.magnifierViewZoom = magnifierZoom
            this.isFullscreen = isFullscreen
            invalidate()
        }
    }

    private val leftPositionRect: RectF
        get() = RectF().apply {
            val distanceFromPadding = resources.getDimensionPixelOffset(R.dimen.minimap_offset).toFloat()
            left = 0f
            top = 0f
            right = binding.magnifierCardView.width + distanceFromPadding
            bottom = binding.magnifierCardView.height + distanceFromPadding
        }
}
