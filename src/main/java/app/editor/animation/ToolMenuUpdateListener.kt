package app.editor.animation

import android.animation.ValueAnimator
import android.view.View

/**
 * Sets the tool menu to each animated height and gives the space below the rest of total (the
 * menu's start height plus the space's), so the two keep their height while the menu changes.
 */
class ToolMenuUpdateListener(
    startHeight: Int,
    private val total: Int,
    private val menu: View,
    private val space: View,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val height = animation.animatedValue as Int
        menu.layoutParams = menu.layoutParams.apply { this.height = height }
        space.layoutParams = space.layoutParams.apply { this.height = (total - height).coerceAtLeast(0) }
    }
}
