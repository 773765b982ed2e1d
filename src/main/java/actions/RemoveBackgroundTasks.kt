package actions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import model.EditResult

/**
 * The cut-out of original by mask: each pixel keeps its colour, with the mask's brightness (white
 * keeps, black removes) as its alpha. The mask is scaled to the original's size. Null when it fails.
 */
fun LoadBitmapTask(original: Bitmap, mask: Bitmap): Bitmap? = try {
    val width = original.width
    val height = original.height
    val scaledMask = Bitmap.createScaledBitmap(mask, width, height, true)
    val pixels = IntArray(width * height)
    val maskPixels = IntArray(width * height)
    original.getPixels(pixels, 0, width, 0, 0, width, height)
    scaledMask.getPixels(maskPixels, 0, width, 0, 0, width, height)
    if (scaledMask !== mask) scaledMask.recycle()
    for (i in pixels.indices) {
        val m = maskPixels[i]
        val brightness = (Color.red(m) * 299 + Color.green(m) * 587 + Color.blue(m) * 114) / 1000
        val alpha = Color.alpha(pixels[i]) * brightness * Color.alpha(m) / (255 * 255)
        pixels[i] = (pixels[i] and 0x00FFFFFF) or (alpha shl 24)
    }
    Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
} catch (e: RuntimeException) {
    null
}

/**
 * Saves bitmap as PNG in the images folder (a working file for the next screen), its name starting
 * with prefix; its path, or null.
 */
fun SaveTextTask(repository: RemoveBackgroundRepository, bitmap: Bitmap, prefix: String): String? =
    repository.saveBitmapToFile(bitmap, Bitmap.CompressFormat.PNG, prefix)

/** Saves bitmap in format; the saved image, or null. */
fun SaveBitmapTask(repository: RemoveBackgroundRepository, bitmap: Bitmap, format: Bitmap.CompressFormat): EditResult? =
    repository.saveBitmap(bitmap, format)

/**
 * The full-size mask: a copy of original with mask (the edited part, which covers cropRect of the
 * original) drawn into cropRect, replacing what was there. Null when it fails.
 */
fun MaskBitmapTask(original: Bitmap, mask: Bitmap, cropRect: Rect): Bitmap? = try {
    val result = original.copy(Bitmap.Config.ARGB_8888, true)
    val paint = Paint(Paint.FILTER_BITMAP_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC) }
    Canvas(result).drawBitmap(mask, null, cropRect, paint)
    result
} catch (e: RuntimeException) {
    null
}
