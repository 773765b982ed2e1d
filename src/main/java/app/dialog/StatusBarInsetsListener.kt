/*
 * Applies system-window insets to SaveFinishDialogFragment's layout: the top inset sizes the
 * status-bar spacer, and the bottom inset becomes the content's bottom margin.
 */
package app.dialog

import android.view.View
import android.view.WindowInsets
import android.widget.LinearLayout

class StatusBarInsetsListener(private val owner: SaveFinishDialogFragment) :
    View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        this.owner.binding.statusBar.apply {
            val params = layoutParams as LinearLayout.LayoutParams
            // A zero top inset keeps the spacer's existing height rather than collapsing it.
            if (insets.systemWindowInsetTop != 0) {
                params.height = insets.systemWindowInsetTop
            }
            this.layoutParams = params
        }
        this.owner.binding.contentLayout.apply {
            val params = layoutParams as LinearLayout.LayoutParams
            // Set on every pass, so a bottom inset of zero clears an earlier margin.
            params.bottomMargin = insets.systemWindowInsetBottom
            this.layoutParams = params
        }
        // The insets are returned unconsumed.
        return insets
    }
}
