package ixvelio.app.remove.screen.removebg.crop

import kotlinx.coroutines.flow.collectLatest

internal class ObserveCropImageUri(
    private val f: CropImageFragment
) {

    suspend fun run() {
        // Each emitted uri reloads the crop view, so binding must stay set while this collects.
        f.getViewModel().imageUri.collectLatest { initialUri ->
            f.binding!!.cropImageView.setImageUriAsync(initialUri)
        }
    }
}
