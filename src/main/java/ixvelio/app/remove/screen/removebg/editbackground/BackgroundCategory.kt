package ixvelio.app.remove.screen.removebg.editbackground

import ixvelio.app.remove.data.PhotoBackground

/** A tab of the edit-background screen: a set of colours, or a set of photos. */
sealed class BackgroundCategory {
    /** The tab's title. */
    abstract fun label(): String

    data class ColorBackgroundCategory(@JvmField val name: String, @JvmField val colors: List<String>) :
        BackgroundCategory() {
        override fun label() = name
    }

    /** Photos; shouldShowUpload puts the upload header first (the user's own photos). */
    data class ImageBackgroundCategory(
        @JvmField val label: String,
        @JvmField val items: List<PhotoBackground>,
        @JvmField val shouldShowUpload: Boolean,
    ) : BackgroundCategory() {
        @JvmField
        val name: String = label

        @JvmField
        val backgrounds: List<PhotoBackground> = items

        @JvmField
        val photos: List<PhotoBackground> = items

        @JvmField
        val id: Boolean = shouldShowUpload

        val showHeader: Boolean
            get() = shouldShowUpload

        override fun label() = label
    }
}
