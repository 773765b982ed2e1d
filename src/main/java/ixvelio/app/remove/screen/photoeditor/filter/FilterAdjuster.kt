package ixvelio.app.remove.screen.photoeditor.filter

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter

/**
 * Sets a filter's main parameter from a strength between -100 and 100 (0 leaves the image as it
 * is, except for the vignette, which is gone at 100).
 */
class FilterAdjuster(@JvmField val filter: GPUImageFilter, private val apply: (Float) -> Unit) {
    fun adjust(strength: Float) = apply(strength.coerceIn(-100f, 100f) / 100f)

    companion object {
        /** The adjuster of a filter with one main parameter; null for the others. */
        @JvmStatic
        fun of(filter: GPUImageFilter): FilterAdjuster? = when (filter) {
            is GPUImageBrightnessFilter -> FilterAdjuster(filter) { filter.setBrightness(it * 0.5f) }
            is GPUImageContrastFilter -> FilterAdjuster(filter) { filter.setContrast(1f + it * 0.5f) }
            is GPUImageSaturationFilter -> FilterAdjuster(filter) { filter.setSaturation(1f + it) }
            is GPUImageWhiteBalanceFilter -> FilterAdjuster(filter) { filter.setTemperature(5000f + it * 2000f) }
            is GPUImageSharpenFilter -> FilterAdjuster(filter) { filter.setSharpness(it * 2f) }
            is GPUImageVignetteFilter -> FilterAdjuster(filter) { filter.setVignetteStart(0.3f + it * 0.7f) }
            else -> null
        }

        /**
         * The filter menu's adjuster, whose strength runs from the image as it is (0) to the full
         * filter (100): the vignette's runs the other way from the adjust tool's.
         */
        @JvmStatic
        fun ofStrength(filter: GPUImageFilter): FilterAdjuster? = if (filter is GPUImageVignetteFilter) {
            FilterAdjuster(filter) { filter.setVignetteStart(1f - it * 0.7f) }
        } else {
            of(filter)
        }
    }
}
