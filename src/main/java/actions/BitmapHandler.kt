package actions

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import model.EditResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The picked image and the files made from it, in the app's cache folder "images": the input
 * image (scaled to the size asked for), its preview (at most PREVIEW_SIZE on its long side), and
 * whatever a screen saves there. One instance (a Koin single); the static members act on it.
 */
class BitmapHandler(private val context: Context) {
    init {
        current = this
    }

    fun getImagesFolder(): String = folder().absolutePath

    /** The images folder, ending with a separator so a file name can follow. */
    fun tempDirPath(): String = folder().absolutePath + File.separator

    fun inputImageFile(): File = File(folder(), INPUT_IMAGE)

    fun getInputImageFile(): File = inputImageFile()

    fun getProcessingBitmapFilePath(): String = inputImageFile().absolutePath

    /** What decodeBitmap reads for the screen's first picture: the input image. */
    fun initialSource(): File = inputImageFile()

    fun decodeBitmap(source: File): Bitmap =
        BitmapFactory.decodeFile(source.absolutePath, defaultProcessOptions())
            ?: throw IllegalStateException("Cannot decode " + source)

    fun loadBitmapFromPath(path: String): Bitmap =
        BitmapFactory.decodeFile(path, defaultProcessOptions())
            ?: throw IllegalStateException("Cannot decode " + path)

    fun defaultProcessOptions(): BitmapFactory.Options =
        BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.ARGB_8888 }

    /**
     * Reads the image at uri, scales it so its long side is at most maxSize, and stores it as the
     * input image and its preview. Throws when the image can't be read.
     */
    fun processImage(uri: Uri, maxSize: Int, options: BitmapFactory.Options) {
        val decoded =
            context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
                ?: throw IllegalArgumentException("Cannot decode " + uri)
        val input = resizeBitmap(decoded, maxSize) ?: decoded
        write(input, inputImageFile(), Bitmap.CompressFormat.JPEG)
        val preview = resizeBitmap(input, PREVIEW_SIZE) ?: input
        write(preview, File(folder(), PREVIEW_IMAGE), Bitmap.CompressFormat.JPEG)
    }

    /** The preview image as the form part original_preview_image, or null before an image is picked. */
    fun previewImage(): MultipartBody.Part? {
        val file = File(folder(), PREVIEW_IMAGE).takeIf { it.exists() } ?: return null
        return MultipartBody.Part.createFormData(
            "original_preview_image", file.name, file.asRequestBody("image/*".toMediaTypeOrNull())
        )
    }

    /** The preview image as the file part name, or null before an image is picked. */
    fun imagePart(name: String): MultipartBody.Part? {
        val file = File(folder(), PREVIEW_IMAGE).takeIf { it.exists() } ?: return null
        return MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
    }

    /** Saves bitmap in the images folder; the path, or null when it could not be written. */
    fun saveBitmap(
        bitmap: Bitmap,
        fileName: String = "image_" + System.currentTimeMillis(),
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    ): String? {
        val extension = if (format == Bitmap.CompressFormat.PNG) ".png" else ".jpg"
        val file = File(folder(), fileName + extension)
        return if (write(bitmap, file, format)) file.absolutePath else null
    }

    fun saveBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat): String? =
        saveBitmap(bitmap, "image_" + System.currentTimeMillis(), format)

    /** The centre of bitmap with the aspect ratio of width x height, scaled to that size. */
    fun cropBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        val scale = maxOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        val cropWidth = minOf(bitmap.width, Math.round(width / scale))
        val cropHeight = minOf(bitmap.height, Math.round(height / scale))
        val cropped =
            Bitmap.createBitmap(bitmap, (bitmap.width - cropWidth) / 2, (bitmap.height - cropHeight) / 2, cropWidth, cropHeight)
        return Bitmap.createScaledBitmap(cropped, width, height, true)
    }

    /** The mean colour of bitmap over every step-th pixel in each direction. */
    fun averageColor(bitmap: Bitmap, step: Int): Int {
        var red = 0L
        var green = 0L
        var blue = 0L
        var count = 0L
        for (y in 0 until bitmap.height step step) {
            for (x in 0 until bitmap.width step step) {
                val pixel = bitmap.getPixel(x, y)
                red += Color.red(pixel)
                green += Color.green(pixel)
                blue += Color.blue(pixel)
                count++
            }
        }
        if (count == 0L) return Color.BLACK
        return Color.rgb((red / count).toInt(), (green / count).toInt(), (blue / count).toInt())
    }

    private fun folder(): File = File(context.cacheDir, FOLDER).apply { mkdirs() }

    companion object {
        /** saveBitmap with its default format, in the static form a Java caller uses (the mask names the defaulted format). */
        @JvmStatic
        fun `saveBitmap$default`(handler: BitmapHandler, bitmap: Bitmap, fileName: String, mask: Int): String? =
            handler.saveBitmap(bitmap, fileName)

        private const val FOLDER = "images"
        private const val INPUT_IMAGE = "input_image.jpg"
        private const val PREVIEW_IMAGE = "preview_image.jpg"
        private const val PREVIEW_SIZE = 1024

        private var current: BitmapHandler? = null

        /** Deletes every file of the images folder (the app is closing). */
        @JvmStatic
        fun clear() {
            current?.folder()?.listFiles()?.forEach { it.delete() }
        }

        /** The preview image's path, what the screens show of the picked image. */
        @JvmStatic
        fun getPreviewUrl(): String? = current?.let { File(it.folder(), PREVIEW_IMAGE).absolutePath }

        /** Width and height of the image file at path, or null when it is no image. */
        @JvmStatic
        fun getImageSize(path: String): Pair<Int, Int>? {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, options)
            if (options.outWidth <= 0 || options.outHeight <= 0) return null
            return options.outWidth to options.outHeight
        }

        @JvmStatic
        fun loadBitmap(path: String?): Bitmap? = path?.let { BitmapFactory.decodeFile(it) }

        /**
         * Saves bitmap as a JPEG in the images folder and in the gallery's Pictures/appName album.
         * The result's savedUri is the gallery entry (the file when the gallery took none), its
         * editUri the file a next service starts from; null when the file could not be written.
         */
        @JvmStatic
        @JvmOverloads
        fun saveToGallery(
            handler: BitmapHandler,
            bitmap: Bitmap,
            appName: String,
            fileName: String = "image_" + System.currentTimeMillis(),
            format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        ): EditResult? {
            val path = handler.saveBitmap(bitmap, fileName, format) ?: return null
            val file = File(path)
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                put(MediaStore.Images.Media.MIME_TYPE, if (format == Bitmap.CompressFormat.PNG) "image/png" else "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + appName)
            }
            val resolver = handler.context.contentResolver
            val galleryUri = runCatching { resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) }.getOrNull()
                ?.takeIf { uri ->
                    runCatching {
                        resolver.openOutputStream(uri)?.use { bitmap.compress(format, 100, it) } == true
                    }.getOrDefault(false) || run { runCatching { resolver.delete(uri, null, null) }; false }
                }
            return EditResult(galleryUri ?: Uri.fromFile(file), Uri.fromFile(file))
        }

        /** saveToGallery under fileName, into the app's album, for a caller that holds only a context. */
        @JvmStatic
        fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String): EditResult? =
            saveToGallery(current ?: BitmapHandler(context.applicationContext), bitmap, context.getString(ixvelio.app.remove.R.string.app_name), fileName)

        @JvmStatic
        fun saveImage(handler: BitmapHandler, bitmap: Bitmap, appName: String): EditResult? =
            saveToGallery(handler, bitmap, appName)

        /** A copy of bitmap scaled down so its long side is at most maxSize (a caller may recycle it). */
        @JvmStatic
        fun resizeBitmap(bitmap: Bitmap?, maxSize: Int): Bitmap? {
            if (bitmap == null) return null
            val longSide = maxOf(bitmap.width, bitmap.height)
            if (longSide <= maxSize || maxSize <= 0) return bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
            val scale = maxSize.toFloat() / longSide
            return Bitmap.createScaledBitmap(
                bitmap, maxOf(1, Math.round(bitmap.width * scale)), maxOf(1, Math.round(bitmap.height * scale)), true
            )
        }

        /** The preview image as Base64 (JPEG), empty before an image is picked. */
        @JvmStatic
        fun encodeOriginalPreview(): String {
            val file = current?.let { File(it.folder(), PREVIEW_IMAGE) }?.takeIf { it.exists() } ?: return ""
            return Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
        }

        /** A Base64 mask as the form part name. */
        @JvmStatic
        fun encodeMask(maskBase64: String, name: String): MultipartBody.Part =
            MultipartBody.Part.createFormData(name, maskBase64)

        /** bitmap, compressed in format, as the Base64 form part name. */
        @JvmStatic
        fun encodeBitmap(bitmap: Bitmap, name: String, format: Bitmap.CompressFormat): MultipartBody.Part {
            val bytes = ByteArrayOutputStream().also { bitmap.compress(format, 100, it) }.toByteArray()
            return MultipartBody.Part.createFormData(name, Base64.encodeToString(bytes, Base64.NO_WRAP))
        }

        private fun write(bitmap: Bitmap, file: File, format: Bitmap.CompressFormat): Boolean =
            file.outputStream().use { bitmap.compress(format, 95, it) }
    }
}
