package actions

import android.content.Context
import app.network.auth.PhotoApi
import ml.AnimeSettings
import storage.FileStore

/**
 * The anime screens' shared state and store: the settings the next anime picture is made with
 * (chosen on the style screen and the render-type sheet), the API, and the app's files.
 */
class EditorState(
    @JvmField val context: Context,
    @JvmField val api: PhotoApi,
    @JvmField val fileStore: FileStore,
) {
    @JvmField
    var settings: AnimeSettings = AnimeSettings(null, null)
}
