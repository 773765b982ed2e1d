/*
 * Renders each emitted edit-background state onto the fragment's bound views for as long as
 * collection runs. On each emission it sets the source bitmap, rebuilds the category tabs when
 * more categories arrive, and passes the selected category and item to the fragment's controller.
 * It applies the chosen color with its opacity or the chosen image with its blur, and points the
 * slider at that value. It also shows the saved-image popup and updates the save counters, toggles
 * loading, applies the object transform and refreshes the button states. Writes back to the state
 * from inside the collector cause another emission, so each such write clears its own trigger.
 */
package ixvelio.app.remove.screen.removebg.editbackground

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.lifecycle.lifecycleScope
import app.remove.base.BaseActivity
import com.google.android.gms.internal.ads.il0
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.R
import app.layer.touch.ObjectInfo

/**
 * Implements the two-argument function type so it can be handed to a coroutine launcher as its
 * block; the completion argument is not kept.
 */
class EditBackgroundViewCreatedJob(
    private val fragment: EditBackgroundFragment,
    completion: Continuation<*>? = null,
) : (Any?, Continuation<Unit>) -> Any? {
    /** Launched as a coroutine block: the launch runs invoke(). */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        // Does not return on its own: collecting the state flow suspends until the surrounding
        // coroutine is cancelled.
        fragment.getViewModel().state.collect { state ->
            fragment.binding.run {
                state.editBitmap?.let {
                    editBackgroundView.setInitialImageBitmap(it)
                }
                val backgroundTypes = state.backgroundTypes.orEmpty()
                val selectedItemId = state.selectedItemId?.second

                if (backgroundTypes.isNotEmpty()) {
                    val currentTabCount = tabLayout.tabCount

                    // Tabs are rebuilt only when there are fewer tabs than categories, e.g. 2
                    // local tabs against 2+3 categories after the server load; an equal or larger
                    // count leaves the existing tabs and labels untouched.
                    if (currentTabCount < backgroundTypes.size) {
                        tabLayout.removeAllTabs()
                        // Listeners are cleared before the single new one is added, so repeated
                        // rebuilds do not stack duplicate tab callbacks.
                        tabLayout.clearOnTabSelectedListeners()

                        backgroundTypes.forEach { category ->
                            val newTab = tabLayout.newTab().apply {
                                text = category.label()
                            }
                            tabLayout.addTab(newTab)
                        }

                        tabLayout.addOnTabSelectedListener(CategoryTabListener(fragment))
                    }
                    val selectedTabIndex = state.selectedTabIndex
                    // Selecting only on a mismatch avoids reselecting the current tab on every
                    // emission.
                    if (tabLayout.selectedTabPosition != selectedTabIndex) {
                        tabLayout.getTabAt(selectedTabIndex)?.select()
                    }

                    // selectedTabIndex must be a valid index into backgroundTypes, or this lookup
                    // throws.
                    val currentCategory = backgroundTypes[selectedTabIndex]
                    fragment.controller.backgroundType = currentCategory
                    fragment.controller.selectedItemId = selectedItemId
                }

                val currentOpacity = state.opacity
                val currentBlur = state.blur
                // The second value of the pair is a hex color for a color category and a url for
                // an image category.
                state.selectedItemId?.let { (category, resourceId) ->
                    when (category) {
                        is BackgroundCategory.ColorBackgroundCategory -> {
                            editBackgroundView.setBackground(
                                colorHex = resourceId,
                                opacity = currentOpacity,
                            )
                        }

                        is BackgroundCategory.ImageBackgroundCategory -> {
                            editBackgroundView.setBackground(
                                url = resourceId,
                                blur = currentBlur,
                            )
                        }
                    }
                }

                // The slider shows opacity for a color selection and blur for an image selection,
                // matching the value passed to setBackground above.
                state.selectedItemId?.let { (category, _) ->
                    when (category) {
                        is BackgroundCategory.ColorBackgroundCategory -> {
                            labelText.text = fragment.getString(R.string.edit_background_label_opacity)
                            slider.value = currentOpacity
                        }

                        is BackgroundCategory.ImageBackgroundCategory -> {
                            labelText.text = fragment.getString(R.string.edit_background_label_blur)
                            slider.value = currentBlur
                        }
                    }
                }

                if (state.shouldShowSaveImagePopup) {
                    (fragment.requireActivity() as? BaseActivity)?.showSavedImagePopup(
                        state.saveImageResult,
                        null,
                        null
                    )
                    // Clearing the flag makes the next emission skip this block, so the popup and
                    // the counters run once per save.
                    fragment.getViewModel().state.update {
                        it.copy(shouldShowSaveImagePopup = false)
                    }

                    val saveCount =
                        il0.f(
                            il0.d(),
                            "SAVED_REMOVE_BG_IMAGE_COUNT"
                        ) + 1
                    il0.d().getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit()
                        .putInt("SAVED_REMOVE_BG_IMAGE_COUNT", saveCount).apply()
                    // Because of the safe cast, a host that is not a BaseActivity also reaches
                    // this call, since null is not true.
                    if (((fragment.requireActivity() as? BaseActivity)?.isSampleImage != true)) {
                        il0.l(il0.g() + 1)
                    }
                }

                state.progressLoading?.let {
                    // A progress of zero means no progress value is shown
                    val progress = it.messageRes.takeIf { value -> value != 0 }
                    // Both loading calls wait until the view lifecycle is started, so an emission
                    // that arrives while the view is stopped only takes effect once it starts
                    // again.
                    fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        fragment.showLoading(progress)
                    }
                } ?: run {
                    fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        fragment.hideLoading()
                    }
                }



                editBackgroundView.objectLayerView.setTransformInfo(
                    state.objectInfo
                        ?: ObjectInfo()
                )
                fragment.updateButtonStates()
            }
        }
    }
}
