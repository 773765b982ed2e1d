/*
 * Maps each UI event to an activity action by its ordinal, so handlers follow UiEvent's
 * declaration order, not its names.
 */
package app.remove.base

import event.UiEvent
import kotlinx.coroutines.flow.FlowCollector

internal class UiEventCollector(private val activity: BaseActivity) : FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {

        // Dispatches on the event's declaration order; position 9 has no handler.
        when (value.ordinal) {

            // Reordering UiEvent shifts actions: a new constant declared first would trigger
            // onSaveHook, and the former first would redirect to remove object.
            0 ->
                activity.onSaveHook()

            1 ->
                activity.redirectToRemoveObject()

            2 ->
                activity.redirectToEnhanceImage()

            3 ->
                activity.redirectToRestyle()

            4 ->
                activity.redirectToAnime()

            5 ->
                activity.redirectToRemoveBackground()

            6 ->
                activity.redirectToEditor()

            7 ->
                activity.redirectToSkyWizard()

            8 ->
                activity.redirectToRestoration()

            // Ordinals above 10 also reach the ignored branch.
            10 ->
                activity.showSecondaryPrompt()

            else -> Unit
        }
    }
}
