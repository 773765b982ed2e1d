package utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/** Decodes the images the server sends as base64 text. */
object BitmapUtils {
    /** The image in base64 (optionally a data: URL), or null when it does not decode. */
    @JvmStatic
    fun decodeBitmap(context: Context, base64: String?): Bitmap? {
        if (base64.isNullOrEmpty()) return null
        val bytes = try {
            Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return null
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /** As decodeBitmap; an image that does not decode gives an empty 1x1 bitmap. */
    @JvmStatic
    fun decodeBase64Bitmap(context: Context, base64: String?): Bitmap =
        decodeBitmap(context, base64) ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
}

fun Context.decodeBitmap(base64: String?): Bitmap? = BitmapUtils.decodeBitmap(this, base64)
