/*
 * Describes one album row. It keeps an AlbumSource, takes the album's id as its model id and
 * creates an AlbumSource.Album row view. In f it puts the album's title on the row and attaches a
 * click listener that reaches the controller; t detaches that listener again.
 */
package app.picker

import android.view.View
import android.view.ViewGroup
import app.core.AlbumPickerListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.picker.AlbumPickerController

/** The album list's model of one album; a click goes to the controller (AlbumPickerController.onAlbumClick). */
class AlbumModel(@JvmField val album: AlbumSource, controller: AlbumPickerController) : com.airbnb.epoxy.t_2<AlbumSource.Album>() {
    private val clickListener: View.OnClickListener =
        WrappedEpoxyModelClickListener(AlbumPickerListener(controller) as com.airbnb.epoxy.k0_2<AlbumModel, AlbumSource.Album>)

    init {
        // Set once from the album's id, so a rebuilt model for the same album carries the same id.
        id(album.id)
    }

    override fun i(): Int = R.layout.item_album

    override fun h(parent: ViewGroup): View = AlbumSource.Album(parent.context)

    override fun f(view: AlbumSource.Album) {
        view.bind(album)
        view.setOnClickListener(clickListener)
    }

    /**
     * Clearing the listener keeps a reused row view from sending clicks for this album.
     */
    override fun t(view: AlbumSource.Album) {
        view.setOnClickListener(null)
    }
}
