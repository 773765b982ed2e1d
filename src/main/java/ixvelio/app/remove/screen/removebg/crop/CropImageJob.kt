/*
 * Runs as a suspend block. run first sets the loading state, then does all bitmap loading,
 * cropping and saving on the IO dispatcher. Afterwards it either replaces the whole state with the
 * result, or clears the loading message and reports the error. A missing input or a failed step at
 * any point yields a null result.
 */
package ixvelio.app.remove.screen.removebg.crop

import actions.SaveTextTask
import android.graphics.Bitmap
import android.graphics.Rect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import state.EditorStateHolder

/**
 * Crops the image and its mask to the rect (given in image pixels; the mask is cropped to the
 * same share of its own size), saves both, and publishes them in the crop state. A failure offers
 * the same crop again.
 */
class CropImageJob(
    private val rect: Rect?,
    private val viewModel: CropViewModel,
    completion: Continuation<*>? = null,
) : (Any?, Continuation<Unit>) -> Any? {
    /** Launched as a coroutine block: the launch runs run(). */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation)

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val state = viewModel.uiState as MutableStateFlow<CropUiState>
        // The 0x7D mask sets every keep bit except 0x02, so only loading is replaced, here with
        // progress 0.
        state.value = CropUiState.`copy$default`(state.value, null, EditorStateHolder.ProgressState(0), null, null, null, null, null, 0x7D)
        val repo = viewModel.removeBackgroundRepository
        val result = withContext(Dispatchers.IO) {
            val image = viewModel.bitmapPath?.let { repo.loadBitmapFromPath(it) }
            val mask = viewModel.maskPath?.let { repo.loadBitmapFromPath(it) }
            if (rect == null || image == null || mask == null) return@withContext null
            val imageCrop = crop(image, rect)
            // Scaling uses integer math and truncates. Example: with a 2000x1000 image, a 500x250
            // mask and a left of 401, the mask's left is 401*500/2000 = 100.
            val maskRect = Rect(
                rect.left * mask.width / image.width, rect.top * mask.height / image.height,
                rect.right * mask.width / image.width, rect.bottom * mask.height / image.height
            )
            val maskCrop = crop(mask, maskRect)
            if (imageCrop == null || maskCrop == null) return@withContext null
            val imagePath = SaveTextTask(repo, imageCrop, "") ?: return@withContext null
            val maskPath = SaveTextTask(repo, maskCrop, "") ?: return@withContext null
            // The new state keeps the current ratios, clears loading, and carries both crops,
            // their saved paths and the rect.
            CropUiState(state.value.ratios, null, imageCrop, imagePath, maskCrop, maskPath, rect)
        }
        if (result == null) {
            // This uses the same 0x7D mask, so only loading changes, here to null, and any earlier
            // crop fields stay as they were.
            state.value = CropUiState.`copy$default`(state.value, null, null, null, null, null, null, null, 0x7D)
            viewModel.showError(1400, CropViewModel.CropEvent.CropBitmap(rect))
        } else {
            state.value = result
        }
    }

    private fun crop(bitmap: Bitmap, area: Rect): Bitmap? {
        // Left and top are clamped inside the bitmap, and right and bottom are capped at its
        // edges. Example: a 100-wide bitmap with left -5 and right 120 gives x 0 and width 100. A
        // rect whose right is not past its clamped left, such as left 50 and right 50, gives width
        // 0 and therefore null.
        val left = area.left.coerceIn(0, bitmap.width - 1)
        val top = area.top.coerceIn(0, bitmap.height - 1)
        val width = (area.right.coerceAtMost(bitmap.width) - left)
        val height = (area.bottom.coerceAtMost(bitmap.height) - top)
        if (width <= 0 || height <= 0) return null
        return Bitmap.createBitmap(bitmap, left, top, width, height)
    }
}
