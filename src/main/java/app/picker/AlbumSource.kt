package app.picker

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import ixvelio.app.remove.R

/** One album of the device's images (a MediaStore bucket): its id and its name. */
data class AlbumSource(val id: String, val title: String) {
    /** The album list's row view, showing the album it is bound to. */
    class Album(context: Context) : FrameLayout(context) {
        private val titleView: TextView =
            LayoutInflater.from(context).inflate(R.layout.item_album, this, true).requireViewById(R.id.tvAlbumTitle)

        fun bind(album: AlbumSource) {
            titleView.text = album.title
        }
    }
}
