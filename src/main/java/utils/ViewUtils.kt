package utils

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat

/** The screens' status-bar helper and two flags they share. */
object ViewUtils {
    /** Cleared when the home screen goes to the background. */
    @JvmField
    var isActive = true

    /** Set once the share prompt has been shown in this run. */
    @JvmField
    var isShareDialogShown = false

    /** Colours the status bar; lightStatusBar gives it dark icons. */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, colorRes: Int, lightStatusBar: Boolean) {
        val window = activity.window
        window.statusBarColor = ContextCompat.getColor(activity, colorRes)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val flags = window.decorView.systemUiVisibility
            window.decorView.systemUiVisibility = if (lightStatusBar) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    @JvmStatic
    fun applyColor(activity: Activity, colorRes: Int, lightStatusBar: Boolean) =
        setStatusBarColor(activity, colorRes, lightStatusBar)

    @JvmStatic
    fun applyStatusBarColor(activity: Activity, colorRes: Int, lightStatusBar: Boolean) =
        setStatusBarColor(activity, colorRes, lightStatusBar)
}
