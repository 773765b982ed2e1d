package dialog

import android.app.Dialog
import androidx.fragment.app.FragmentManager
import app.dialog.CommonDialog
import app.dialog.DialogHost

/** Tells the user how an action ended: message and an OK button that closes the dialog. */
object ResultDialog {
    fun show(fragmentManager: FragmentManager, message: String) {
        CommonDialog().apply {
            this.message = message
            primaryAction = object : DialogHost {
                override fun getLabel(): String = "OK"

                override fun onShow(dialog: Dialog?) {
                    dialog?.dismiss()
                }
            }
        }.show(fragmentManager, null)
    }
}
