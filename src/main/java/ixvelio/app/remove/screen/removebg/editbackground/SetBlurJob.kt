/*
 * After a 100 ms pause, writes the given blur value into the edit-background state for the
 * collector to apply.
 */
package ixvelio.app.remove.screen.removebg.editbackground

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class SetBlurJob(
    private val viewModel: EditBackgroundViewModel,
    private val blur: Float
) {
    suspend operator fun invoke() {
        delay(100)
        viewModel.state.update {
            it.copy(blur = blur)
        }
    }
}
