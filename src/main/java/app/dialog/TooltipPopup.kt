/*
 * Shows a tooltip popup above or below an anchor view, with its arrow lined up under the anchor's
 * centre. The layout is chosen by tooltip type and measured unconstrained so its size is known
 * before placement. The shown type is recorded in shownTooltips, and show does nothing while that
 * set is non-empty.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import ixvelio.app.remove.R
import util.ViewUtils

object TooltipPopup {

    enum class Type { BRUSH, LASSO, REMOVAL, ENHANCE_SLIDER, ANIME_REFRESH }

    // Tooltips currently on screen; only one is shown at a time.
    val shownTooltips = HashSet<Type>()

    fun show(anchor: View, type: Type, gravity: Int, onDismiss: (() -> Unit)?) {
        // Any tooltip already in the set blocks the new one, even one of a different type.
        if (shownTooltips.isNotEmpty()) return
        val layoutRes = when (type) {
            Type.BRUSH -> R.layout.tool_tip_brush
            Type.LASSO -> R.layout.tool_tip_lasso
            Type.ENHANCE_SLIDER -> R.layout.tooltip_enhance_slider
            Type.ANIME_REFRESH -> R.layout.tooltip_refresh_anime
            else -> R.layout.tool_tip_removal
        }

        val popup = PopupWindow(anchor.context).apply { isFocusable = false }
        val view = LayoutInflater.from(anchor.context).inflate(layoutRes, null)
        // The popup is not laid out yet, so an UNSPECIFIED measure is what fills the measuredWidth
        // and measuredHeight read below.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        popup.contentView = view
        popup.width = ViewGroup.LayoutParams.MATCH_PARENT
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT

        val loc = IntArray(2).also { anchor.getLocationInWindow(it) }
        val popSize = Size(popup.contentView.measuredWidth, popup.contentView.measuredHeight)
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val arrow = popup.contentView.findViewById<ImageView>(R.id.imgArrow)!!
        val lp = arrow.layoutParams as ConstraintLayout.LayoutParams
        // The arrow's start margin is the anchor x, minus 28dp, plus half the anchor width. For
        // example, x 100, width 40 and 28dp equal to 56px give 64px.
        lp.setMarginStart(loc[0] - ViewUtils.dpToPx(28, arrow.context) + anchor.width / 2)
        arrow.layoutParams = lp

        val offsetX = loc[0] - (popSize.width - anchor.width) / 2
        // With TOP, y 500, popup height 200 and anchor height 60 give 270; any other gravity puts
        // the popup at the anchor's bottom, 560.
        val offsetY = if (gravity == Gravity.TOP) loc[1] - popSize.height - anchor.height / 2 else loc[1] + anchor.height

        popup.isOutsideTouchable = true
        popup.showAtLocation(anchor, Gravity.TOP or Gravity.CENTER, offsetX, offsetY)
        popup.setOnDismissListener(PopupDismissListener(type, onDismiss))
        shownTooltips.add(type)
        popup.contentView.findViewById<View>(R.id.btnClose)!!.setOnClickListener(MultiClickListener(popup, 1))
    }
}
