package utils

import android.app.Activity
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Screen-wide flags and the status bar colour. */
object ViewUtils {
    /** Cleared when the home screen goes away. */
    @JvmField
    var isActive = true

    /** Set once the share prompt has been shown in this run. */
    @JvmField
    var isShareDialogShown = false

    /** Colours the status bar; lightStatusBar asks for dark icons on it. */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, @ColorRes colorRes: Int, lightStatusBar: Boolean) {
        val window = activity.window
        window.statusBarColor = ContextCompat.getColor(activity, colorRes)
        val decorView = window.decorView
        decorView.systemUiVisibility =
            if (lightStatusBar) {
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
    }

    @JvmStatic
    fun applyColor(activity: Activity, @ColorRes colorRes: Int, lightStatusBar: Boolean) =
        setStatusBarColor(activity, colorRes, lightStatusBar)
}
