package paging

import actions.AlbumImagesLoader
import android.net.Uri
import androidx.paging.PagingSource

/** Pages of an album's images, keyed by position; the page that comes back short is the last. */
class ImagePagingSource(private val loader: AlbumImagesLoader) : PagingSource<Int, Uri>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Uri> {
        val offset = params.key ?: 0
        return try {
            val images = loader.load(offset, params.loadSize)
            LoadResult.Page(images, if (offset == 0) null else maxOf(0, offset - params.loadSize),
                if (images.size < params.loadSize) null else offset + images.size)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
