package app.editor.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** When the menu animation ends: the space gets its height back, then the action runs. */
class ToolMenuAnimatorListener(
    private val after: ui.a_2<*>,
    private val space: View,
    private val spaceHeight: Int,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        space.layoutParams = space.layoutParams.apply { height = spaceHeight }
        after.k()
    }
}
