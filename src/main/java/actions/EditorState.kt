package actions

import android.content.Context
import app.network.auth.PhotoApi
import models.AnimeSettings
import storage.FileStore

/**
 * The anime feature's shared settings (a Koin single): the style picked on the picker and the
 * render quality picked on the quality sheet, read by the screens that follow.
 */
class EditorState(
    val context: Context,
    val api: PhotoApi,
    val fileStore: FileStore,
) {
    @JvmField
    var settings: AnimeSettings = AnimeSettings()
}
