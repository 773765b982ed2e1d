package app.editor.navigation

import ixvelio.app.remove.screen.photoeditor.EditorActivity

class CropBitmapLoader(
    private val activity: EditorActivity
) {

    /**
     * Saves the edited bitmap and passes the resulting uri to the view model's setUri.
     */
    suspend operator fun invoke() {
        EditorActivity.getEditedBitmap2(activity)
            .also { bitmap ->
                EditorActivity.saveBitmapToUri(activity, bitmap).let { uri ->
                    activity.getViewModel().setUri(uri)
                }
            }
    }
}
