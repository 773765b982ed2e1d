/*
 * Hands the fragment's updateUi method reference to its view model's uiState, from a suspend
 * function.
 */
package app.restoration

import androidx.lifecycle.d

class RestorationUiCollector(private val fragment: RestorationResultFragment) {
    suspend fun invokeSuspend() {
        fragment.viewModel.uiState.d(fragment::updateUi)
    }

}
