package actions

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import app.picker.AlbumSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The device's images as the picker lists them: the albums (MediaStore buckets) and each album's images, newest first. */
class ImageRepository(private val context: Context) {

    /** The albums that hold images, ordered by name; read once per collection. */
    fun albums(): Flow<List<AlbumSource>> = flow { emit(getAlbums()) }.flowOn(Dispatchers.IO)

    fun getAlbums(): List<AlbumSource> {
        val albums = LinkedHashMap<String, AlbumSource>()
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME),
            null, null, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " ASC",
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getString(0) ?: continue
                albums.getOrPut(id) { AlbumSource(id, cursor.getString(1).orEmpty()) }
            }
        }
        return albums.values.toList()
    }

    /** Up to limit images of the album from position offset, newest first. */
    fun getImages(albumId: String, offset: Int, limit: Int): List<Uri> {
        val images = ArrayList<Uri>()
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.BUCKET_ID + " = ?", arrayOf(albumId),
            MediaStore.Images.Media.DATE_ADDED + " DESC",
        )?.use { cursor ->
            if (cursor.moveToPosition(offset)) {
                do {
                    images.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)))
                } while (images.size < limit && cursor.moveToNext())
            }
        }
        return images
    }
}
