/*
 * Inflates the picker layout and binds its views in one step. The constructor is private, so
 * inflate is the only way to get a binding. The ad slot is wrapped in its own
 * NativeAdLayoutBinding. layoutAlbum is exposed to Java as a plain field, and the other views
 * through getters.
 */
package databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.layout.binding.NativeAdLayoutBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.remove.R

/** The picker screen (activity_image_picker): the album bar, the image grid, the album list and the native ad slot. */
class ImagePickerBinding private constructor(
    val root: ConstraintLayout,
    val ibBack: ImageButton,
    val layoutSelectedAlbum: LinearLayout,
    val tvTitle: TextView,
    val ivToggle: ImageView,
    val rvGallery: EpoxyRecyclerView,
    @JvmField val layoutAlbum: FrameLayout,
    val rvAlbum: EpoxyRecyclerView,
    val adView: NativeAdLayoutBinding,
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ImagePickerBinding {
            // Inflated with no parent and left unattached; the cast requires the layout's root to
            // be a ConstraintLayout.
            val root = inflater.inflate(R.layout.activity_image_picker, null, false) as ConstraintLayout
            // requireViewById throws IllegalArgumentException for any absent id, so a broken
            // layout fails here. The arguments are positional and follow the constructor's order.
            return ImagePickerBinding(
                root,
                root.requireViewById(R.id.ibBack),
                root.requireViewById(R.id.layoutSelectedAlbum),
                root.requireViewById(R.id.tvTitle),
                root.requireViewById(R.id.ivToggle),
                root.requireViewById(R.id.rvGallery),
                root.requireViewById(R.id.layoutAlbum),
                root.requireViewById(R.id.rvAlbum),
                NativeAdLayoutBinding.bind(root.requireViewById(R.id.adView)),
            )
        }
    }
}
