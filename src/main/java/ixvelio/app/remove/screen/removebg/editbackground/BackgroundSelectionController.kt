/*
 * Builds the scrolling list of background choices for the selected category, either color swatches
 * or photos, each preceded by a spacer and led by a header item. Setting `backgroundType`,
 * `selectedItemId` or `callbacks` asks for a rebuild, and `buildModels` picks the builder from the
 * category's subtype. Taps, whether from lambdas set on the models or from the static companion
 * functions, go only to `callbacks`, which may be null, in which case they are dropped.
 */
package ixvelio.app.remove.screen.removebg.editbackground

import android.view.View
import com.airbnb.epoxy.EpoxyController
import kotlin.properties.Delegates

class BackgroundSelectionController : EpoxyController() {

    /**
     * `Delegates.observable` runs its handler after every assignment, even when the value is
     * unchanged, so each set causes a fresh `requestModelBuild`.
     */
    var backgroundType by Delegates.observable(null as BackgroundCategory?) { _, _, _ ->
        requestModelBuild()
    }
    var selectedItemId by Delegates.observable(null as String?) { _, _, _ ->
        requestModelBuild()
    }
    var callbacks by Delegates.observable(null as Callbacks?) { _, _, _ ->
        requestModelBuild()
    }

    private fun buildColorModels(category: BackgroundCategory.ColorBackgroundCategory) {
        // With no colors, not even the add-color header is built and the list stays empty.
        if (category.colors.isEmpty()) return
        // The header goes in first, so the first color's spacer is at adapter position 1 and its
        // swatch at 2.
        add(AddColorItemViewModel().apply {
            setColorPickerId()
            setClickListener { _ ->
                callbacks?.onColorHeaderClick()
            }
        })


        category.colors.forEach { color ->

            space {
                // The spacer id is derived from the color so it stays unique and stable next to
                // the swatch whose id is the color itself.
                id("space_$color")
            }

            ColorItemModel().apply {
                id(color)
                colorType(category)
                // Selection is a plain string match against the color code, so exactly one swatch
                // is highlighted when `selectedItemId` holds one of the colors.
                selected(color == (selectedItemId))
                colorCode(color)
                // The callback gets the category from the model and the color code captured from
                // the loop.
                setClickListener { model, parentView, clickedView, position ->
                    callbacks?.onColorSelected(model.colorType(), color)
                }
            }.let(::add)
        }
    }

    private fun buildPhotoModels(category: BackgroundCategory.ImageBackgroundCategory) {
        // Without `showHeader` no header is added at all; otherwise an empty photo list gets the
        // empty-state header and a non-empty one gets the photo header, both opening the photo
        // header callback.
        if (category.showHeader) {
            if (category.photos.isEmpty()) {
                EmptyPhotoItemView().apply {
                    setEmptyHeaderId()
                    setClickListener { _ ->
                        callbacks?.onPhotoHeaderClick()
                    }
                }.let(::add)
            } else {
                PhotoHeaderItemView().apply {
                    setPhotoHeaderId()
                    setClickListener { _ ->
                        callbacks?.onPhotoHeaderClick()
                    }
                }.let(::add)
            }
        }
        category.photos.forEach { photo ->
            space {
                id("space_${photo.url}")
            }

            PhotoItemViewModel().apply {
                id(photo.url)
                selected(selectedItemId == photo.url)
                // A null URL or thumbnail is passed on as an empty string, which is also what
                // `onPhotoSelected` then receives.
                photoUrl(photo.url ?: "")
                thumbnailUrl(photo.thumbnailUrl ?: "")
                photoType(category)
                setClickListener { model, parentView, clickedView, position ->
                    callbacks?.onPhotoSelected(model.photoType(), model.photoUrl())
                }
            }.let(::add)
        }
    }

    // Adapter position of the item, each item being preceded by a spacer
    private fun getSelectedPosition(type: BackgroundCategory, itemId: String): Int? {
        val index = when (type) {
            is BackgroundCategory.ColorBackgroundCategory -> type.colors.indexOf(itemId)
            is BackgroundCategory.ImageBackgroundCategory -> type.photos.indexOfFirst { it.url == itemId }
        }
        // A missing item gives -1, which maps to null; otherwise index 0 gives 2 and index 3 gives
        // (3 + 1) * 2 = 8.
        return index.takeIf { it != -1 }?.let { (it + 1) * 2 }
    }


    override fun buildModels() {
        // `backgroundType` is a delegated var, so the compiler can't smart-cast it and each branch
        // casts explicitly; a null category builds no models.
        when (backgroundType) {
            is BackgroundCategory.ColorBackgroundCategory -> buildColorModels(backgroundType as BackgroundCategory.ColorBackgroundCategory)
            is BackgroundCategory.ImageBackgroundCategory -> buildPhotoModels(backgroundType as BackgroundCategory.ImageBackgroundCategory)
            null -> Unit
        }
    }

    companion object {
        // The list's taps as the Java click dispatchers hand them on.
        @JvmStatic
        fun onItemClick(controller: BackgroundSelectionController, view: View) {
            // A tap on the color header item lands here and opens the color picker callback.
            controller.callbacks?.onColorHeaderClick()
        }

        @JvmStatic
        fun onPhotoAddClick(controller: BackgroundSelectionController, view: View) {
            // Both this and `onPhotoHeaderClick` go to the same photo header callback.
            controller.callbacks?.onPhotoHeaderClick()
        }

        @JvmStatic
        fun onPhotoHeaderClick(controller: BackgroundSelectionController, view: View) {
            controller.callbacks?.onPhotoHeaderClick()
        }

        @JvmStatic
        fun onColorItemClick(
            controller: BackgroundSelectionController, color: String, model: ColorItemModel, item: ColorItem, view: View, position: Int,
        ) {
            // As with the lambda on the swatch model, the category comes from the model and the
            // color string is passed through.
            controller.callbacks?.onColorSelected(model.colorType(), color)
        }

        @JvmStatic
        fun onPhotoItemClick(controller: BackgroundSelectionController, model: PhotoItemViewModel, item: PhotoItemView, view: View, position: Int) {
            controller.callbacks?.onPhotoSelected(model.photoType(), model.photoUrl())
        }
    }

    /**
     * Implemented by the screen that owns this controller; assign it to `callbacks` for taps to
     * have any effect.
     */
    interface Callbacks {
        fun onColorHeaderClick()
        /**
         * Its second argument receives the color code string itself, as sent by both click paths.
         */
        fun onColorSelected(category: BackgroundCategory.ColorBackgroundCategory, colorType: String)
        fun onPhotoHeaderClick()
        fun onPhotoSelected(category: BackgroundCategory.ImageBackgroundCategory, photoUrl: String)
    }
}
