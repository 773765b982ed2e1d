/*
 * Turns image Target callbacks into a suspended result: a successful load resumes the continuation
 * with a bitmap copy, a failure resumes it with an exception, and onPrepareLoad does nothing.
 */
package actions

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import image.Target
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class BitmapLoadTarget(
    private val continuation: CancellableContinuation<Bitmap>
) : Target {
    override fun onBitmapLoaded(drawable: Drawable?) {
        // The cast throws if the drawable is null or not a BitmapDrawable; the copy is immutable
        // ARGB_8888.
        val bitmap = (drawable as BitmapDrawable).bitmap.copy(Bitmap.Config.ARGB_8888, false)
        continuation.resume(bitmap)
    }

    override fun onPrepareLoad(drawable: Drawable) {
    }

    /**
     * Failure resumes the continuation with an exception.
     */
    override fun onBitmapFailed(drawable: Drawable) {
        continuation.resumeWithException(IllegalStateException("Bitmap load failed"))
    }
}
