package extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URL

/** The image at url (http(s) or a file path), decoded; throws when it can't be read. */
suspend fun Context.loadBitmap(url: String): Bitmap = withContext(Dispatchers.IO) {
    val bitmap = if (url.startsWith("http")) {
        URL(url).openStream().use { BitmapFactory.decodeStream(it) }
    } else {
        BitmapFactory.decodeFile(url)
    }
    bitmap ?: throw IllegalStateException("Not an image: $url")
}

/** This image file as the multipart form part name (a JPEG file upload). */
fun File.toImagePart(name: String): MultipartBody.Part =
    MultipartBody.Part.createFormData(name, this.name, asRequestBody("image/jpeg".toMediaTypeOrNull()))

/** The sky mask at url (http(s) or a file path), written to outputPath and decoded; null when it can't be had. */
suspend fun loadSkyBitmapFromSky(outputPath: String, url: String): Bitmap? = withContext(Dispatchers.IO) {
    runCatching {
        val input = if (url.startsWith("http")) URL(url).openStream() else File(url).inputStream()
        input.use { source -> File(outputPath).outputStream().use { source.copyTo(it) } }
        BitmapFactory.decodeFile(outputPath)
    }.getOrNull()
}
