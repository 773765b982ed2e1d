/*
 * Gets the edited bitmap from the editor activity, saves it and puts the returned URI into the
 * activity's view model, as a suspend block when launched.
 */
package app.editor.navigation

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import ixvelio.app.remove.screen.photoeditor.EditorActivity

class CropBitmapLoader(
    private val activity: EditorActivity,
    completion: Continuation<*>? = null,
) : (Any?, Continuation<Unit>) -> Any? {
    /** Launched as a coroutine block: the launch runs invoke(). */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)


    suspend operator fun invoke() {
        // setUri receives the URI returned for this exact bitmap.
        EditorActivity.getEditedBitmap2(activity)
            .also { bitmap ->
                EditorActivity.saveBitmapToUri(activity, bitmap).let { uri ->
                    activity.viewModel.setUri(uri)
                }
            }
    }
}
