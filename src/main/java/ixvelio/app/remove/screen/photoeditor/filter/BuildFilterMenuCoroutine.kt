/*
 * Rebuilds the filter menu for one bitmap as a coroutine body. Progress is set to loading, and old
 * thumbnail files are deleted on the IO dispatcher. The shared filter renderer is then pointed at
 * the bitmap while the view model maps each filter id to a thumbnail Uri for menuState. Finally
 * the renderer is detached, the bitmap is recycled and progress returns to idle.
 */
package ixvelio.app.remove.screen.photoeditor.filter

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import state.EditorStateHolder

internal class BuildFilterMenuCoroutine(
    private val viewModel: FilterViewModel,
    private val bitmap: Bitmap,
    private val filters: List<FilterItem>,
    completion: Continuation<*>? = null,
) : (Any?, Continuation<Unit>) -> Any? {

    /** Launched as a coroutine block, it runs the build. */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun run() {
        viewModel.progressState.update { EditorStateHolder.Loading() }

        // first of all remove every old filter thumbnail from the images folder
        withContext(Dispatchers.IO) {
            File(viewModel.getBitmapHandler().getImagesFolder())
                .listFiles()
                .filter { file ->
                    file.name.startsWith("temp_editor_filter_thumb_")
                }.forEach {
                    // Only files with the thumbnail prefix are removed, so thumbnails from an
                    // earlier build don't linger beside the new ones.
                    it.deleteRecursively()
                }
        }

        // switching filter state to use bitmap
        viewModel.getFilterState().renderer.value.let { filterRenderer ->
            filterRenderer.g = bitmap
            val drawer = filterRenderer.b
            drawer.c(fi.h_2(drawer, bitmap))
            filterRenderer.b()
        }
        // Runs while the renderer still holds the bitmap, building the thumbnails one filter at a
        // time.
        val result = viewModel.applyFilters(filters)
        viewModel.menuState.update { result }

        // switching filter state back to normal
        viewModel.getFilterState().renderer.value.let { filterRenderer ->
            val drawer = filterRenderer.b
            drawer.c(fi.g_2(drawer))
            filterRenderer.g = null
            filterRenderer.b()
        }

        // The bitmap is recycled only after the renderer's reference is cleared, so the caller
        // must not use it afterwards.
        bitmap.recycle()

        viewModel.progressState.update { EditorStateHolder.Idle }
    }
}
