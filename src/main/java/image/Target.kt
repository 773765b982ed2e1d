package image

import android.graphics.drawable.Drawable

/** What an image load reports to: the placeholder before, then the loaded image or the failure. */
interface Target {
    fun onBitmapLoaded(drawable: Drawable?)

    fun onPrepareLoad(drawable: Drawable)

    fun onBitmapFailed(drawable: Drawable)
}
