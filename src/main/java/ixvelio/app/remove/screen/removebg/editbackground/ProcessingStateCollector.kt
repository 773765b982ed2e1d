package ixvelio.app.remove.screen.removebg.editbackground

import kotlinx.coroutines.flow.FlowCollector

// Refreshes the buttons every time the view model's processing state changes
internal suspend fun EditBackgroundFragment.collectProcessingState() {

    getViewModel().processingState
        .collect(object : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                // The emitted value is ignored; buttons are recomputed from the current state on
                // every change.
                updateButtonStates()
            }
        })

}
