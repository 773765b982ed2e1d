/*
 * Holds the state of one swatch and hands it to a ColorItem. Each setter calls onMutation before
 * changing its field. The override of f pushes the code, selection and listener onto the view, and
 * t clears the listener so a recycled view keeps no old tap handler.
 */
package ixvelio.app.remove.screen.removebg.editbackground

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.airbnb.epoxy.t_2

/**
 * Epoxy model of one swatch of a colour tab: its colour code, its tab, whether it is selected, and
 * what a tap does. The listener takes part in equality only by whether it is set.
 */
class ColorItemModel : t_2<ColorItem>() {
    private lateinit var category: BackgroundCategory.ColorBackgroundCategory
    private var code = ""
    private var isSelected = false
    private var clickListener: View.OnClickListener? = null

    fun colorType(): BackgroundCategory.ColorBackgroundCategory = category

    fun colorType(type: BackgroundCategory.ColorBackgroundCategory) = apply {
        onMutation()
        category = type
    }

    fun colorCode(colorCode: String) = apply {
        onMutation()
        code = colorCode
    }

    fun selected(selected: Boolean) = apply {
        onMutation()
        isSelected = selected
    }

    /**
     * The listener is wrapped in Epoxy's WrappedEpoxyModelClickListener, which passes this model
     * and its view back to it on a tap; since equality only checks whether a listener is set,
     * replacing one listener with another does not count as a change.
     */
    fun setClickListener(listener: OnModelClickListener<ColorItemModel, ColorItem>) = apply {
        onMutation()
        clickListener = WrappedEpoxyModelClickListener(listener)
    }

    override fun h(parent: ViewGroup): View = ColorItem(parent.context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun f(view: ColorItem) {
        view.bind(code, isSelected)
        view.setOnClickListener(clickListener)
    }

    override fun t(view: ColorItem) {
        view.setOnClickListener(null)
    }

    override fun k(): Int = 0

    /**
     * The category is left out of equality and hash, so swatches with the same code and selection
     * in two different tabs compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is ColorItemModel && super.equals(other) && code == other.code && isSelected == other.isSelected &&
            (clickListener == null) == (other.clickListener == null)

    override fun hashCode(): Int =
        ((super.hashCode() * 31 + code.hashCode()) * 31 + (if (isSelected) 1 else 0)) * 31 + (if (clickListener != null) 1 else 0)
}
