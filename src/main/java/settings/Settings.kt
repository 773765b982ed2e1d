package settings

import android.content.Context
import ixvelio.app.remove.IxveLioApplication

/** Whether picking an image to enhance goes straight on, without the enhance-mode dialog (preference SKIP_ENHANCE_MODE_DIALOG, off unless set). */
fun shouldSkipEnhanceModeDialog(): Boolean =
    IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
        .getBoolean("SKIP_ENHANCE_MODE_DIALOG", false)
