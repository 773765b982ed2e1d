package actions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import model.EditResult

/**
 * The remove-background editors' image steps: cutting a photo out with its mask, cropping the
 * cut-out, and saving it through the repository.
 */

/** origin kept where mask is opaque (mask scaled to origin's size); null when either is empty. */
fun LoadBitmapTask(origin: Bitmap, mask: Bitmap): Bitmap? {
    if (origin.width <= 0 || origin.height <= 0 || mask.width <= 0 || mask.height <= 0) return null
    val result = Bitmap.createBitmap(origin.width, origin.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    canvas.drawBitmap(mask, null, Rect(0, 0, origin.width, origin.height), Paint(Paint.FILTER_BITMAP_FLAG))
    canvas.drawBitmap(origin, 0f, 0f, Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) })
    return result
}

/** The cut-out of original with mask, cropped to cropRect (clipped to the image); null when nothing is left. */
fun MaskBitmapTask(original: Bitmap, mask: Bitmap, cropRect: Rect): Bitmap? {
    val cutOut = LoadBitmapTask(original, mask) ?: return null
    val area = Rect(cropRect)
    if (!area.intersect(0, 0, cutOut.width, cutOut.height) || area.isEmpty) return null
    return Bitmap.createBitmap(cutOut, area.left, area.top, area.width(), area.height())
}

/** Saves bitmap as a PNG named name (a generated name when blank); its path, or null when it could not be written. */
fun SaveTextTask(repository: RemoveBackgroundRepository, bitmap: Bitmap, name: String): String? =
    repository.savePng(bitmap, name)

fun SaveBitmapTask(repository: RemoveBackgroundRepository, bitmap: Bitmap, format: Bitmap.CompressFormat): EditResult? =
    repository.saveBitmap(bitmap, format)
