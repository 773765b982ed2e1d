package storage

import android.content.Context
import java.io.File
import java.io.OutputStream

/** The app's own files: camera photos in the cache folder "camera", and copying a file out to a stream. */
class FileStore(
    @JvmField val context: Context,
) {
    /** A new, empty file for a camera photo. */
    fun createImageFile(): File {
        val folder = File(context.cacheDir, "camera").apply { mkdirs() }
        return File.createTempFile("photo_" + System.currentTimeMillis(), ".jpg", folder)
    }

    companion object {
        @JvmStatic
        fun copy(output: OutputStream, file: File) {
            file.inputStream().use { it.copyTo(output) }
        }
    }
}
