package ixvelio.app.remove.screen.photoeditor.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.canhub.cropper.CropImageView
import fi.CpuImage
import imagefilter.FilterValues
import ixvelio.app.remove.screen.photoeditor.crop.CropItem
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * The photo editor's picture: the preview with the filter of the filter and adjust tools, and
 * the crop view of the crop tool.
 */
class SnapPhotoEditorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The filter that leaves the image as it is. */
    val defaultFilter: GPUImageFilter = FilterValues()

    private var filter: FilterValues = FilterValues()
    private val preview = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
    private val cropView = CropImageView(context, null)
    private var fullRect: Rect? = null
    private var source: Bitmap? = null

    init {
        addView(preview, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(cropView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        cropView.visibility = View.GONE
    }

    /** The filter the preview and the export use; null means none. */
    fun setFilter(filter: GPUImageFilter?) {
        this.filter = filter as? FilterValues ?: FilterValues(listOf(filter ?: GPUImageFilter()))
        render()
    }

    fun getFilter(): FilterValues = filter

    fun setImageBitmap(bitmap: Bitmap?) {
        source = bitmap
        render()
    }

    /** The preview: the image drawn through the filter. */
    private fun render() {
        preview.setImageBitmap(source?.takeUnless { it.isRecycled }?.let { CpuImage.apply(filter, it) })
    }

    /** The image the crop works on. */
    fun setImageUri(uri: Uri) {
        cropView.setImageUriAsync(uri)
        fullRect = cropView.cropRect
    }

    fun setTool(tool: EditorTool) {
        val crop = tool == EditorTool.CROP
        cropView.visibility = if (crop) View.VISIBLE else View.GONE
        preview.visibility = if (crop) View.GONE else View.VISIBLE
    }

    fun showCropOptions() {
        cropView.visibility = View.VISIBLE
    }

    fun hideCropOptions() {
        cropView.setFixedAspectRatio(false)
        cropView.setCropRect(fullRect)
    }

    fun setCropOption(item: CropItem) {
        when (item) {
            is CropItem.FixedRatio -> cropView.i(item.aspectRatioX, item.aspectRatioY)
            is CropItem.Ava -> cropView.i(1, 1)
            is CropItem.Post -> cropView.i(4, 5)
            is CropItem.Story -> cropView.i(9, 16)
            is CropItem.Original -> {
                cropView.setFixedAspectRatio(false)
                cropView.setCropRect(fullRect)
            }
            else -> cropView.setFixedAspectRatio(false)
        }
    }

    fun hasCropChanges(): Boolean = cropView.cropRect != fullRect

    fun getCroppedImage(): Bitmap? = cropView.croppedImage

    /** No filter and the whole image. */
    fun resetEdits() {
        setFilter(null)
        hideCropOptions()
    }
}
