/*
 * Combines the view model's editing bitmap with the incoming bitmap on the IO dispatcher, saves
 * the result and publishes its path through savedImagePath. With no editing bitmap it returns
 * before progress is shown. If combining yields null, it clears progress and shows error code 1400
 * with ActionNone as the retry action.
 */
package app.editor.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.graphics.Bitmap
import actions.LoadBitmapTask
import actions.SaveTextTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ghép mask với ảnh gốc để tạo ảnh dùng cho bước chỉnh nền,
 * rồi lưu kết quả ra file.
 */
class GenerateEditBackgroundBitmapJob(
    private val editorViewModel: RemoveBackgroundEditorViewModel,
    private val sourceBitmap: Bitmap,
    completion: Continuation<*>? = null,
) : (Any?, Continuation<Unit>) -> Any? {
    /** Launched as a coroutine block: the launch runs run(). */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun run() {
        val originBitmap = editorViewModel.uiStateFlow.value.editingBitmap ?: return
        editorViewModel.showProgressState()
        val newBitmap = withContext(Dispatchers.IO) {
            LoadBitmapTask(originBitmap, sourceBitmap)
        } ?: run {
            editorViewModel.clearProgressState()
            editorViewModel.handleActionAfterDelay(
                1400,
                RemoveBackgroundEditorViewModel.EditorAction.ActionNone
            )
            return
        }
        // newBitmap is recycled only after SaveTextTask returns, because the save is handed that
        // bitmap.
        val savedPath = withContext(Dispatchers.IO) {
            SaveTextTask(editorViewModel.removeBackgroundRepository, newBitmap, "")
        }
        editorViewModel.savedImagePath.value = savedPath
        sourceBitmap.recycle()
        newBitmap.recycle()
        editorViewModel.clearProgressState()
    }
}
