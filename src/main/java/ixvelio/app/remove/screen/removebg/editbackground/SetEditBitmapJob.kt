package ixvelio.app.remove.screen.removebg.editbackground

import android.graphics.Bitmap
import kotlinx.coroutines.flow.update

class SetEditBitmapJob(
    private val viewModel: EditBackgroundViewModel,
    private val path: String
) {
    suspend operator fun invoke() {
        val bitmap: Bitmap? = viewModel.removeBackgroundRepository.loadBitmap(path = path)
        viewModel.state.update {
            it.copy(editBitmap = bitmap)
        }
        // The path is recorded even when the bitmap loads as null.
        viewModel.tempFilePath = path
    }
}
