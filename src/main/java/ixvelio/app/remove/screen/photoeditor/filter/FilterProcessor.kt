package ixvelio.app.remove.screen.photoeditor.filter

import android.content.Context
import android.graphics.Bitmap
import fi.CpuImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/** Renders the image set on gpuImage through a filter, off screen, for the export. */
class FilterProcessor(context: Context) {
    val gpuImage = CpuImage(context)

    /** The image with the filter applied (as it is with no filter). */
    fun applyFilter(filter: GPUImageFilter?): Bitmap {
        gpuImage.setFilter(filter ?: GPUImageFilter())
        return gpuImage.bitmapWithFilterApplied
    }
}
