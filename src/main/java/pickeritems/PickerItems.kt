package pickeritems

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.callbacks.ActionHandler
import app.callbacks.ClickHandler
import coil.load
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.airbnb.epoxy.k0_2
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.picker.ImagePickerController

/** A grid cell of the picker: the view inflated from layout, which its model binds. */
open class PickerCell(context: Context, layout: Int) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(layout, this, true)
    }
}

/** The grid's camera cell. */
object CameraItem {
    class Holder(context: Context) : PickerCell(context, R.layout.item_picker_camera)
}

/** The cell an album without images shows. */
object EmptyItem {
    class Holder(context: Context) : PickerCell(context, R.layout.item_picker_empty)
}

/** One image of the album. */
object ImageItem {
    class Holder(context: Context) : PickerCell(context, R.layout.item_picker_image) {
        val image: ImageView = requireViewById(R.id.ivImage)
    }
}

/** A picker cell model whose click goes to the controller through listener (app.callbacks' handlers). */
abstract class PickerItemModel<V : View>(private val layout: Int, listener: k0_2<*, *>?) : com.airbnb.epoxy.t_2<V>() {
    @Suppress("UNCHECKED_CAST")
    private val clickListener: View.OnClickListener? =
        listener?.let { WrappedEpoxyModelClickListener(it as k0_2<PickerItemModel<V>, V>) }

    override fun i(): Int = layout

    override fun f(view: V) {
        view.setOnClickListener(clickListener)
    }

    override fun t(view: V) {
        view.setOnClickListener(null)
    }
}

/** The camera cell: a click asks for a photo from the camera (ImagePickerController.onCameraClick). */
class CameraItemModel(controller: ImagePickerController) :
    PickerItemModel<CameraItem.Holder>(R.layout.item_picker_camera, ClickHandler(controller, 4)) {
    init {
        id("camera")
    }

    override fun h(parent: ViewGroup): View = CameraItem.Holder(parent.context)
}

/** The empty-album cell: a click asks for a photo from the camera too (ImagePickerController.onEmptyClick). */
class EmptyItemModel(controller: ImagePickerController) :
    PickerItemModel<EmptyItem.Holder>(R.layout.item_picker_empty, ActionHandler(controller, 0)) {
    init {
        id("empty")
    }

    override fun h(parent: ViewGroup): View = EmptyItem.Holder(parent.context)
}

/** An image cell: shows uri; a click picks it. */
class ImageItemModel(private val uri: Uri, private val onPick: (Uri) -> Unit) :
    PickerItemModel<ImageItem.Holder>(R.layout.item_picker_image, null) {
    init {
        id(uri.toString())
    }

    override fun h(parent: ViewGroup): View = ImageItem.Holder(parent.context)

    override fun f(view: ImageItem.Holder) {
        view.image.load(uri)
        view.setOnClickListener { onPick(uri) }
    }
}
