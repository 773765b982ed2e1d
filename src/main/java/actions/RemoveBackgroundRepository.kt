package actions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import coil.imageLoader
import coil.request.ImageRequest
import java.io.File
import model.EditResult

/**
 * The remove-background screens' bitmaps: loading them, putting a colour or a photo behind a cut-out,
 * and saving the results in the app's images folder.
 */
class RemoveBackgroundRepository(private val context: Context, private val bitmapHandler: BitmapHandler) {

    /** Fits a background photo to the size of the image it goes behind. */
    inner class Helper {
        /** The centre of bitmap with the aspect ratio of width x height, scaled to that size, mutable. */
        fun fit(bitmap: Bitmap?, width: Int, height: Int): Bitmap? =
            bitmap?.let { bitmapHandler.cropBitmap(it, width, height).copy(Bitmap.Config.ARGB_8888, true) }
    }

    val helper = Helper()

    /** A photo from a URL or a file path, or null when it cannot be loaded. */
    suspend fun loadBitmap(path: String): Bitmap? {
        if (File(path).isFile) return loadBitmapFromPath(path)
        val request = ImageRequest.Builder(context).data(path).allowHardware(false).build()
        return (context.imageLoader.execute(request).drawable as? BitmapDrawable)?.bitmap
    }

    fun loadBitmapFromPath(path: String): Bitmap? = BitmapFactory.decodeFile(path)

    /** Blurs bitmap in place with a box blur whose radius grows with scale (0 to 100). */
    fun refine(bitmap: Bitmap, scale: Float): Bitmap {
        val radius = (scale / 4f).toInt()
        if (radius <= 0 || !bitmap.isMutable) return bitmap
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        boxBlur(pixels, width, height, radius, 1, width)
        boxBlur(pixels, height, width, radius, width, 1)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /** One pass of a box blur along lines of length `length`, `step` apart in pixels, lines `stride` apart. */
    private fun boxBlur(pixels: IntArray, length: Int, lines: Int, radius: Int, step: Int, stride: Int) {
        val line = IntArray(length)
        for (l in 0 until lines) {
            val start = l * stride
            for (i in 0 until length) line[i] = pixels[start + i * step]
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0
                val from = maxOf(0, i - radius)
                val to = minOf(length - 1, i + radius)
                for (j in from..to) {
                    val c = line[j]
                    a += Color.alpha(c); r += Color.red(c); g += Color.green(c); b += Color.blue(c)
                }
                val n = to - from + 1
                pixels[start + i * step] = Color.argb(a / n, r / n, g / n, b / n)
            }
        }
    }

    /** bitmap over a solid colour (hex, e.g. #FF0000) at opacity percent. */
    fun editBackgroundWithColor(bitmap: Bitmap, colorHex: String, opacity: Float): Bitmap? = try {
        val color = Color.parseColor(colorHex)
        val alpha = (Color.alpha(color) * opacity.coerceIn(0f, 100f) / 100f).toInt()
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        Canvas(result).apply {
            drawColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)))
            drawBitmap(bitmap, 0f, 0f, Paint(Paint.ANTI_ALIAS_FLAG))
        }
        result
    } catch (e: IllegalArgumentException) {
        null
    }

    /** bitmap over the photo at photoPath, blurred by blur (0 to 100). */
    suspend fun editBackgroundWithPhoto(photoPath: String, bitmap: Bitmap, blur: Float): Bitmap? =
        EditBackgroundWithPhoto(this, photoPath, bitmap, blur)()

    /** Saves bitmap in the images folder; the saved image, or null when it could not be written. */
    /** The result into the gallery (the app's album), in format. */
    fun saveBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat): EditResult? =
        BitmapHandler.saveToGallery(bitmapHandler, bitmap, context.getString(ixvelio.app.remove.R.string.app_name), format = format)

    /** Saves bitmap as a working file under a name of its own (an image and its mask are saved within one millisecond); its path, or null. */
    fun saveBitmapToFile(bitmap: Bitmap, format: Bitmap.CompressFormat, prefix: String = ""): String? =
        bitmapHandler.saveBitmap(bitmap, prefix + "image_" + java.util.UUID.randomUUID(), format)
}
