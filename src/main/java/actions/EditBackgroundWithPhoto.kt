/*
 * Puts a photo behind a cut-out bitmap: the photo is loaded, fitted to the source's width and
 * height, and drawn first; the source is then drawn over it on a new ARGB_8888 bitmap of the same
 * size. Any exception is logged and gives null.
 */
package actions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import logging.CrashReporter

class EditBackgroundWithPhoto(
    private val repository: RemoveBackgroundRepository,
    private val photoPath: String,
    private val sourceBitmap: Bitmap,
    private val scale: Float,
) {
    suspend operator fun invoke(): Bitmap? {
        return try {
            val originPhoto = repository.loadBitmap(photoPath)
            // The fitted bitmap itself is drawn; the result of refine is not kept.
            val fitWithSize = repository.helper.fit(
                originPhoto,
                sourceBitmap.width,
                sourceBitmap.height,
            )?.also { repository.refine(it, scale) }
            val resultBitmap = Bitmap.createBitmap(sourceBitmap.width, sourceBitmap.height, Bitmap.Config.ARGB_8888)
            Canvas(resultBitmap).apply {
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                // If fit returned null, this `!!` throws, and the catch turns that into a null
                // result.
                drawBitmap(fitWithSize!!, 0f, 0f, paint)
                drawBitmap(sourceBitmap, 0f, 0f, paint)
            }
            // Recycling after both draws is safe, because drawing has already copied the fitted
            // pixels into resultBitmap.
            fitWithSize!!.recycle()
            resultBitmap
        } catch (e: Exception) {
            CrashReporter.logTree.error(e)
            null
        }
    }
}
