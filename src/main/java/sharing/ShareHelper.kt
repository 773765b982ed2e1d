package sharing

import android.content.Context
import ixvelio.app.remove.screen.restore.RestorationViewModel

/** Sends a saved file to the system's share sheet. */
object ShareHelper {
    /** requestCode tells the shares apart where a result is awaited; the share sheet is started without one. */
    @JvmStatic
    fun share(context: Context, path: String, mimeType: String, requestCode: Int) {
        RestorationViewModel.ShareTargets(context).shareSystem(path, mimeType)
    }
}
