/*
 * Holds the sky list's state and turns it into Epoxy models: buildModels makes one model per
 * background from the stored list, selected id and loading flag, and a tap reaches callbacks
 * through the companion's onPrimeClick. Setting callbacks starts no rebuild.
 */
package ixvelio.app.remove.screen.skywizard

import android.view.View
import app.callbacks.ClickHandler
import com.airbnb.epoxy.EpoxyController
import ixvelio.app.remove.data.PhotoBackground

/**
 * The sky backgrounds of the selected category, one SkyBackgroundItemView each; the selected one is
 * marked, and shows the spinner while its sky loads. Setting a property rebuilds the list.
 */
class SkyBackgroundSelectionController : EpoxyController() {
    private var callbacks: OnBackgroundClickListener? = null
    private var backgrounds: List<PhotoBackground> = emptyList()
    private var selectedItemId: String? = null
    private var loading = false

    fun setCallbacks(callbacks: OnBackgroundClickListener) {
        this.callbacks = callbacks
    }

    fun setBackgrounds(backgrounds: List<PhotoBackground>) {
        this.backgrounds = backgrounds
        requestModelBuild()
    }

    fun setSelectedItemId(selectedItemId: String?) {
        this.selectedItemId = selectedItemId
        requestModelBuild()
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        requestModelBuild()
    }

    override fun buildModels() {
        // Selection is matched by url, which is also each model's id.
        backgrounds.forEach { background ->
            val selected = background.url == selectedItemId
            // Only the selected item shows the spinner, so loading with no matching url shows
            // none.
            SkyBackgroundItemViewModel()
                .id(background.url)
                .let { it as SkyBackgroundItemViewModel }
                .setPhotoBackground(background)
                .setItemSelected(selected)
                .setLoading(selected && loading)
                .setClickListener6(ClickHandler(this, 0))
                .addTo(this)
        }
    }

    interface OnBackgroundClickListener {
        fun onBackgroundClick(background: PhotoBackground)
    }

    companion object {
        @JvmStatic
        fun onPrimeClick(
            controller: SkyBackgroundSelectionController,
            model: SkyBackgroundItemViewModel,
            view: SkyBackgroundItemView,
            clickedView: View,
            position: Int,
        ) {
            // The model's own background is passed on rather than one looked up by position, so a
            // tap names the sky it was bound with; until setCallbacks is called a tap is ignored.
            controller.callbacks?.onBackgroundClick(model.photoBackground)
        }
    }
}
