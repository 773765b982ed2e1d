/*
 * Draws a colour swatch as a fixed 48dp square whatever size its parent offers; each bind replaces
 * the whole rounded background, framing it 3dp white when selected and 1dp grey otherwise.
 */
package ixvelio.app.remove.screen.removebg.editbackground

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

/** A colour swatch: a rounded square of the colour, framed when selected. */
class ColorItem(context: Context) : View(context) {
    private val size = (48 * resources.displayMetrics.density).toInt()

    /**
     * colorCode must be in a form Color.parseColor accepts, such as #RRGGBB, or bind throws
     * IllegalArgumentException.
     */
    fun bind(colorCode: String, selected: Boolean) {
        val density = resources.displayMetrics.density
        background = GradientDrawable().apply {
            cornerRadius = 8 * density
            setColor(Color.parseColor(colorCode))
            if (selected) setStroke((3 * density).toInt(), Color.WHITE) else setStroke((1 * density).toInt(), Color.GRAY)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(size, size)
    }
}
