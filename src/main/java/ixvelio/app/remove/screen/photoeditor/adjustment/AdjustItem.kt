package ixvelio.app.remove.screen.photoeditor.adjustment

import ixvelio.app.remove.screen.photoeditor.filter.FilterAdjuster
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * One adjustment of the adjust menu (brightness, contrast, ...): its filter, and a value from
 * -100 to 100 that starts at defaultValue, where the image is left as it is.
 */
class AdjustItem @JvmOverloads constructor(
    @JvmField val id: String,
    filter: GPUImageFilter,
    @JvmField val titleRes: Int,
    @JvmField val iconRes: Int,
    @JvmField val defaultValue: Float = 0f,
) {
    @JvmField
    val adjuster: FilterAdjuster? = FilterAdjuster.of(filter)

    var value: Float = defaultValue
        set(value) {
            field = value
            adjuster?.adjust(value)
        }

    init {
        adjuster?.adjust(defaultValue)
    }

    val isAdjusted: Boolean
        get() = value != defaultValue
}
