/*
 * Builds its views in code: a vertical container with the selectable item background holds a
 * square icon frame above a centred label. The ratio, the selection and the click listener are
 * plain stored values that the getters read back, and setting them does not touch the child views.
 */
package ixvelio.app.remove.screen.removebg.crop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ixvelio.app.remove.R

/** One ratio of the crop screen's list: its shape icon and its label. */
class CropRatioItemView(context: Context) : FrameLayout(context) {
    class Binding(@JvmField val container: View, @JvmField val icon: ImageView, @JvmField val label: TextView)

    @JvmField
    val binding: Binding

    /** The longer side of a fixed ratio's icon, in pixels. */
    @JvmField
    var itemWidth: Int = (40 * resources.displayMetrics.density).toInt()

    private var ratioValue: Ratio? = null
    private var itemSelected = false
    private var listener: View.OnClickListener? = null

    /**
     * Reads as FreeRatio until setRatio is called.
     */
    val ratio: Ratio
        get() = ratioValue ?: Ratio.FreeRatio

    val selected: Boolean
        get() = itemSelected

    val clickListener: View.OnClickListener?
        get() = listener

    init {
        // itemWidth is read only once, here, at its 40 dp default (for example 60 px at density
        // 1.5). Changing it later does not resize the icon or its frame.
        val size = itemWidth
        val icon = ImageView(context)
        val iconFrame = FrameLayout(context)
        iconFrame.addView(icon, LayoutParams(size, size, Gravity.CENTER))
        val label = TextView(context).apply { gravity = Gravity.CENTER }
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundResource(R.drawable.bg_selectable_item)
            addView(iconFrame, LinearLayout.LayoutParams(size, size))
            addView(label, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        addView(container, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // binding is assigned last, once the views exist, because a val must be set exactly once
        // in init.
        binding = Binding(container, icon, label)
    }

    fun setRatio(ratio: Ratio) {
        ratioValue = ratio
    }

    fun setItemSelected(selected: Boolean) {
        itemSelected = selected
    }

    fun setClickListener(listener: View.OnClickListener?) {
        this.listener = listener
    }
}
