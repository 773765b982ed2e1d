package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import ixvelio.app.remove.screen.picker.ImagePickerActivity

/**
 * Picks a photo with the app's own picker, opened for the feature named by the input (the source);
 * the result is the photo's uri, or null when nothing was picked.
 */
class PickVisualMediaWithSource : ActivityResultContract<String, Uri?>() {
    override fun createIntent(context: Context, input: String): Intent =
        ImagePickerActivity.createIntent(context, input).putExtra("SHOULD_SEND_RESULT", true)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}
