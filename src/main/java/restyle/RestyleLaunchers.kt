package restyle

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.network.auth.safeApiCall
import coil.Coil
import coil.request.ImageRequest
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.repository.AdsService
import ixvelio.app.remove.screen.restyle.RestyleActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import restyle.RestyleViewModel.RestyleUiState
import kotlin.coroutines.Continuation

/** Loads the style catalogue into the screen's state (every category's styles, in order). */
class LoadEffectsCoroutine(viewModel: RestyleViewModel, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by launchBlock({
        val response = safeApiCall { viewModel.call.getRestyleEffects() }
        if (response is CustomResult.Success) {
            val styles = response.data.categories.orEmpty().flatMap { it.effects }
            @Suppress("UNCHECKED_CAST")
            (viewModel.mutableUiState as MutableStateFlow<RestyleUiState>).update { it.copy(availableStyles = styles) }
        }
    })

/**
 * Shows the view model's state on the restyle screen for as long as the screen lives: the styles,
 * the restyled image (else the original one), the loading state, the saved popup; and a due interstitial ad.
 */
class RestyleLoadCoroutine(activity: RestyleActivity, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by launchBlock({
        val viewModel = activity.viewModel as RestyleViewModel
        launch {
            viewModel._showInterstitialAd.collect {
                AdsService.showInterstitialAd(activity, AdsService.AdsPosition.RESTYLING) {}
            }
        }
        // A finished save shows the saved popup once (its result cleared; saved stays for back), as
        // the other result screens do.
        launch {
            @Suppress("UNCHECKED_CAST") val ui = viewModel.mutableUiState as MutableStateFlow<RestyleUiState>
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ui.collect { state ->
                    val saved = state.saveResult ?: return@collect
                    ui.update { it.copy(saveResult = null) }
                    activity.showSavedImagePopup(saved, null, null)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (viewModel.uiState as kotlinx.coroutines.flow.StateFlow<RestyleUiState>).collect { state ->
            val binding = activity.binding ?: return@collect
            @Suppress("UNCHECKED_CAST")
            binding.rvStyles.withModels(
                RestyleEffectsBuilder(state.selectedStyle, state.availableStyles, activity) as (com.airbnb.epoxy.EpoxyController) -> Unit
            )
            // The pad's tag holds the path it shows, so an unchanged path is not loaded again.
            val path = state.restyledImagePath.ifEmpty { state.originalImagePath }
            if (path.isNotEmpty() && path != binding.vSnapPad.tag) {
                binding.vSnapPad.tag = path
                Coil.imageLoader(activity).enqueue(ImageRequest.Builder(activity).data(path).target(binding.vSnapPad).build())
            }
            binding.blockView.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            val message = state.loadingMessageResId
            if (state.isLoading && message != null) activity.showLoadingDialog(activity.getString(message)) else activity.dismissLoading()
        }
    })
