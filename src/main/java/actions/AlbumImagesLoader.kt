package actions

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads one album's images a page at a time, off the main thread. */
class AlbumImagesLoader(private val repository: ImageRepository, private val album: String) {
    suspend fun load(offset: Int, limit: Int): List<Uri> =
        withContext(Dispatchers.IO) { repository.getImages(album, offset, limit) }
}
