/*
 * Fetches sky backgrounds through safeApiCallRetriable, turns them into image background
 * categories and publishes them as the UI state's backgrounds. SkyBackgroundsCoroutine wraps this
 * work so it can be started as a coroutine.
 */
package ixvelio.app.remove.screen.skywizard

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.update
import app.network.auth.safeApiCallRetriable
import ixvelio.app.remove.data.BackgroundResponse
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.screen.removebg.editbackground.BackgroundCategory

suspend fun SkyWizardViewModel.skyBackgroundsCoroutine() {
    // Any result other than CustomResult.Success gives null here, and that ends up as an empty
    // list.
    val backgroundsResponse =
        (safeApiCallRetriable { call.getSkyBackgrounds() } as? CustomResult.Success)?.data
    // distinctBy keeps the first item for each url, and groupBy keeps categories in the order
    // first seen. For example, items (u1, "Dusk"), (u1, "Dusk") and (u2, null) give a "Dusk"
    // category with one item and a "" category with one item.
    val backgrounds =
        (backgroundsResponse as BackgroundResponse?)
            ?.backgrounds
            ?.distinctBy { it.url }
            ?.groupBy { it.category }
            ?.map { entry ->
                BackgroundCategory.ImageBackgroundCategory(
                    label = entry.key ?: "",
                    items = entry.value,
                    shouldShowUpload = false,
                )
            } ?: emptyList()
    uiState.update { it.copy(backgrounds = backgrounds) }
}

/** Launched as a coroutine block: loads the sky backgrounds again (the retry's third job). */
class SkyBackgroundsCoroutine(
    private val viewModel: SkyWizardViewModel,
    completion: Continuation<*>? = null,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.skyBackgroundsCoroutine() }.startCoroutineUninterceptedOrReturn(continuation)
}
