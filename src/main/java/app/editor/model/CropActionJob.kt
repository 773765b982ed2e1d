/*
 * Runs the editor's crop step as a coroutine. It shows progress, then reads the crop rectangle and
 * current image path from the view model. Without both it saves the incoming bitmap unchanged;
 * with both it builds a masked bitmap from the loaded original, the incoming bitmap and the
 * rectangle, and saves that instead. The saved path goes to exportedPath, and every exit clears
 * progress. Every bitmap it received or created is recycled before it returns, so callers must not
 * reuse sourceBitmap.
 */
package app.editor.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import actions.MaskBitmapTask
import actions.SaveTextTask
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Thực thi hành động crop trong màn hình chỉnh sửa.
 */
class CropActionJob(
    private val editorViewModel: RemoveBackgroundEditorViewModel,
    private val sourceBitmap: Bitmap,
    completion: Continuation<*>? = null,
) : (Any?, Continuation<Unit>) -> Any? {
    /** Launched as a coroutine block: the launch runs run(). */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation)


    suspend fun run() {
        editorViewModel.showProgressState()

        val cropRect = editorViewModel.uiStateFlow.value.cropRect
        val path = editorViewModel.currentImagePath
        val repo = editorViewModel.removeBackgroundRepository

        // With no rectangle or no path there is nothing to crop against, so only the incoming
        // bitmap is saved.
        if (cropRect == null || path == null) {
            val savedPath = withContext(Dispatchers.IO) {
                SaveTextTask(repo, sourceBitmap, "")
            }
            editorViewModel.exportedPath.value = savedPath
            sourceBitmap.recycle()
            editorViewModel.clearProgressState()
            return
        }

        // This load is not moved to the IO dispatcher. A null result ends the job without saving
        // anything.
        val originalBitmap = repo.loadBitmapFromPath(path)
        if (originalBitmap == null) {
            sourceBitmap.recycle()
            editorViewModel.clearProgressState()
            return
        }

        val maskBitmap = withContext(Dispatchers.IO) {
            MaskBitmapTask(originalBitmap, sourceBitmap, cropRect)
        }
        if (maskBitmap == null) {
            originalBitmap.recycle()
            sourceBitmap.recycle()
            editorViewModel.clearProgressState()
            return
        }

        val savedPath = withContext(Dispatchers.IO) { SaveTextTask(repo, maskBitmap, "") }
        editorViewModel.exportedPath.value = savedPath
        maskBitmap.recycle()
        originalBitmap.recycle()
        sourceBitmap.recycle()
        editorViewModel.clearProgressState()
    }
}
