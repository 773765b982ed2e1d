package util

import android.content.Context

object ViewUtils {
    /** dp in whole pixels for the context's screen density. */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).toInt()
}
