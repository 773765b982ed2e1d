/*
 * Turns error state into dialogs: Error closes open dialogs, then shows an error dialog from its
 * type, message and an EditorUiState; Hidden only closes dialogs.
 */
package app.remove.base

import kotlinx.coroutines.flow.FlowCollector
import state.ErrorState

internal class ResultCollector(private val activity: BaseActivity) : FlowCollector<ErrorState> {
    override suspend fun emit(value: ErrorState) {

        when (value) {

            is ErrorState.Error -> {
                activity.dismissDialogs()
                activity.showErrorDialog(
                    value.type,
                    value.message,
                    EditorUiState(activity, value)
                )
            }

            ErrorState.Hidden -> {
                activity.dismissDialogs()
            }

            else -> Unit
        }
    }
}
