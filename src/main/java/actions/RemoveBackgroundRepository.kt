package actions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import coil.imageLoader
import coil.request.ImageRequest
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine
import model.EditResult

/**
 * The remove-background screens' image work: loading a photo (a file or a URL, through the app's
 * image loader), composing the cut-out over a colour or a photo, and saving the result.
 */
class RemoveBackgroundRepository(private val context: Context, private val bitmapHandler: BitmapHandler) {
    val helper = Helper

    object Helper {
        /** bitmap scaled to cover width x height and cropped to it at its centre. */
        fun fit(bitmap: Bitmap?, width: Int, height: Int): Bitmap? {
            if (bitmap == null || width <= 0 || height <= 0) return null
            val scale = maxOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
            val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            canvas.translate((width - bitmap.width * scale) / 2f, (height - bitmap.height * scale) / 2f)
            canvas.scale(scale, scale)
            canvas.drawBitmap(bitmap, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
            return result
        }
    }

    /** Loads path (a file path or a URL); suspends until the image is loaded. */
    suspend fun loadBitmap(path: String): Bitmap = suspendCancellableCoroutine { continuation ->
        val target = BitmapLoadTarget(continuation)
        val request = ImageRequest.Builder(context)
            .data(if (path.startsWith("/")) File(path) else path)
            .allowHardware(false)
            .target(
                onStart = { target.onPrepareLoad(it ?: ColorDrawable(Color.TRANSPARENT)) },
                onError = { target.onBitmapFailed(it ?: ColorDrawable(Color.TRANSPARENT)) },
                onSuccess = { target.onBitmapLoaded(it) },
            )
            .build()
        val disposable = context.imageLoader.enqueue(request)
        continuation.invokeOnCancellation { disposable.dispose() }
    }

    fun loadBitmapFromPath(path: String): Bitmap? = BitmapHandler.loadBitmap(path)

    /** A copy of bitmap blurred by radius (in pixels; 0 or less leaves it as it is). */
    fun refine(bitmap: Bitmap, radius: Float): Bitmap {
        val r = radius.toInt()
        if (r <= 0) return bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val w = bitmap.width
        val h = bitmap.height
        val src = IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
        val tmp = IntArray(w * h)
        boxBlur(src, tmp, w, h, r, horizontal = true)
        boxBlur(tmp, src, w, h, r, horizontal = false)
        return Bitmap.createBitmap(src, w, h, Bitmap.Config.ARGB_8888)
    }

    private fun boxBlur(from: IntArray, to: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val length = if (horizontal) w else h
        for (line in 0 until lines) {
            for (i in 0 until length) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                for (k in maxOf(0, i - r)..minOf(length - 1, i + r)) {
                    val c = from[if (horizontal) line * w + k else k * w + line]
                    a += c ushr 24; red += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF; n++
                }
                to[if (horizontal) line * w + i else i * w + line] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }

    /** The cut-out over a plain colour (#RRGGBB or #AARRGGBB) at opacity percent; null on a bad colour. */
    fun editBackgroundWithColor(bitmap: Bitmap, color: String, opacity: Float): Bitmap? = try {
        val background = Color.parseColor(color)
        val alpha = (Color.alpha(background) * opacity.coerceIn(0f, 100f) / 100f).toInt()
        Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888).also {
            Canvas(it).apply {
                drawColor((background and 0x00FFFFFF) or (alpha shl 24))
                drawBitmap(bitmap, 0f, 0f, Paint(Paint.ANTI_ALIAS_FLAG))
            }
        }
    } catch (e: IllegalArgumentException) {
        null
    }

    suspend fun editBackgroundWithPhoto(photoPath: String, bitmap: Bitmap, blur: Float): Bitmap? =
        EditBackgroundWithPhoto(this, photoPath, bitmap, blur)()

    /** Saves bitmap among the app's images; the saved file is also where a next edit starts. */
    fun saveBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat): EditResult? =
        bitmapHandler.saveBitmap(bitmap, format)?.let { path -> Uri.fromFile(File(path)).let { EditResult(it, it) } }
}
