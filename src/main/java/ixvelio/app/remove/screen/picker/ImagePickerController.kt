/*
 * Feeds paged image URIs into an Epoxy grid. Each loaded item becomes an image cell whose click
 * reports a non-sample pick, and addModels puts the camera cell in front of the paged models. A
 * load-state listener tracks whether paging has reached its end, which decides when the empty cell
 * appears.
 */
package ixvelio.app.remove.screen.picker

import android.content.Context
import android.net.Uri
import android.view.View
import app.picker.AlbumSource
import app.remove.listener.Analytics
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import pickeritems.CameraItem
import pickeritems.CameraItemModel
import pickeritems.EmptyItem
import pickeritems.EmptyItemModel
import pickeritems.ImageItemModel

/**
 * The picker's image grid for feature: the camera cell first, then the images of the album shown
 * (or the empty-album cell once its last page is loaded with none).
 */
class ImagePickerController(
    private val feature: String,
    private val context: Context,
    private val listener: ImagePickerListener,
) : PagingDataEpoxyController<Uri>() {

    interface ImagePickerListener {
        fun onImageSelected(isSample: Boolean, uri: Uri)

        fun onAddPhotoRequested()

        fun onPickupImageAnimeDone()
    }

    private var selectedAlbum: AlbumSource? = null
    private var endReached = false

    /** The album the grid shows. */
    val album: AlbumSource? get() = selectedAlbum

    fun setAlbum(album: AlbumSource) {
        selectedAlbum = album
    }

    init {
        // This is overwritten on every load-state change, so it follows the current paging state
        // instead of staying set once true.
        addLoadStateListener { endReached = it.append.endOfPaginationReached }
    }

    override fun buildItemModel(currentPosition: Int, item: Uri?): EpoxyModel<*> =
        if (item == null) EmptyItemModel(this) else ImageItemModel(item) { listener.onImageSelected(false, it) }

    override fun addModels(models: List<EpoxyModel<*>>) {
        add(CameraItemModel(this))
        // Requiring endReached keeps the empty cell hidden while the first page is still loading
        // and there are no models yet.
        if (models.isEmpty() && endReached) add(EmptyItemModel(this))
        super.addModels(models)
    }

    companion object {
        @JvmStatic
        fun onCameraClick(controller: ImagePickerController, model: CameraItemModel, holder: CameraItem.Holder, view: View, position: Int) {
            Analytics.log("IMAGE_PICKER_CAMERA")
            controller.listener.onAddPhotoRequested()
        }

        @JvmStatic
        fun onEmptyClick(controller: ImagePickerController, model: EmptyItemModel, holder: EmptyItem.Holder, view: View, position: Int) {
            controller.listener.onAddPhotoRequested()
        }
    }
}
