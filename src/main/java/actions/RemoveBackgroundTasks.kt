package actions

import android.graphics.Bitmap
import android.graphics.Color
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
 * The mask the crop screen cuts along with original (the image at the editor's path, already cut
 * from its source by cropRect when cropped before): the edited mask, which covers original whole,
 * at original's size. Null when it fails.
 */
fun MaskBitmapTask(original: Bitmap, mask: Bitmap, cropRect: Rect): Bitmap? = try {
    Bitmap.createScaledBitmap(mask, original.width, original.height, true)
} catch (e: RuntimeException) {
    null
}
