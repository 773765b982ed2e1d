package ixvelio.app.remove.screen.photoeditor.filter

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * One filter of the filter menu. filter (also read as type and filterValues) is the GPUImage
 * filter it applies; an item with an adjuster takes a strength from 0 to 100. Two items are equal
 * when they have the same id and title.
 */
class FilterItem @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val filter: GPUImageFilter,
    @JvmField val titleRes: Int,
    @JvmField val iconRes: Int = 0,
    strength: Float = 0f,
    @JvmField val adjuster: FilterAdjuster? = FilterAdjuster.ofStrength(filter),
    @JvmField val setting: Any? = null,
) {
    /** A menu item by GPUImage filter type (see FilterTypes), at the given strength. */
    constructor(id: String, titleRes: Int, type: Int, strength: Float) :
        this(id, FilterTypes.create(type), titleRes, 0, strength)

    @JvmField
    val type: GPUImageFilter = filter

    @JvmField
    val filterValues: GPUImageFilter = filter

    @JvmField
    val defaultStrength: Float = strength

    /** The strength, from 0 to 100. */
    @JvmField
    var value: Float = strength

    /** Whether a re-tap shows the item's setting. */
    @JvmField
    var active: Boolean = false

    val strength: Float
        get() = value

    val isAdjustable: Boolean
        get() = adjuster != null

    init {
        adjuster?.adjust(strength)
    }

    fun setIntensity(strength: Float) {
        value = strength
        adjuster?.adjust(strength)
    }

    fun updateValue(strength: Float) = setIntensity(strength)

    fun updateStrength(strength: Float) = setIntensity(strength)

    override fun equals(other: Any?): Boolean =
        other is FilterItem && other.id == id && other.titleRes == titleRes

    override fun hashCode(): Int = id.hashCode() * 31 + titleRes

    override fun toString(): String = "FilterItem(id=$id, titleRes=$titleRes, value=$value)"
}
