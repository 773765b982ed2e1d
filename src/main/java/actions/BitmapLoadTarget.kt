package actions

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import image.Target
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class BitmapLoadTarget(
    private val continuation: CancellableContinuation<Bitmap>
) : Target {
    override fun onBitmapLoaded(drawable: Drawable?) {
        // The cast throws if the drawable is null or not a BitmapDrawable. The copy is an
        // immutable ARGB_8888 bitmap.
        val bitmap = (drawable as BitmapDrawable).bitmap.copy(Bitmap.Config.ARGB_8888, false)
        continuation.resume(bitmap)
    }

    override fun onPrepareLoad(drawable: Drawable) {
    }

    /**
     * Failure does not resume the continuation, so the caller stays suspended until cancelled.
     */
    override fun onBitmapFailed(drawable: Drawable) {
    }
}
