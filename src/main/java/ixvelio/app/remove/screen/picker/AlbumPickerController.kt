/*
 * Holds the album list and the listener. buildModels turns each album into one AlbumModel row, and
 * clicks on those rows come back through onAlbumClick.
 */
package ixvelio.app.remove.screen.picker

import android.view.View
import app.picker.AlbumModel
import app.picker.AlbumSource
import com.airbnb.epoxy.EpoxyController

/** The picker's album list: one row per album; a click hands the album to the listener. */
class AlbumPickerController : EpoxyController() {

    interface AlbumPickerListener {
        fun onAlbumSelected(album: AlbumSource)
    }

    private var listener: AlbumPickerListener? = null
    private var albums: List<AlbumSource> = emptyList()

    /** The albums listed. */
    val album: List<AlbumSource> get() = albums

    fun setListener(listener: AlbumPickerListener) {
        this.listener = listener
    }

    fun setAlbum(albums: List<AlbumSource>) {
        // Only stores the list; the rows change on the next model build.
        this.albums = albums
    }

    override fun buildModels() {
        albums.forEach { add(AlbumModel(it, this)) }
    }

    companion object {
        @JvmStatic
        fun onAlbumClick(controller: AlbumPickerController, model: AlbumModel, row: AlbumSource.Album, view: View, position: Int) {
            // The album is taken from the clicked model. If no listener is set, the click is
            // dropped.
            controller.listener?.onAlbumSelected(model.album)
        }
    }
}
