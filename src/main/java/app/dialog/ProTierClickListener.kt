/*
 * Handles a tap on the pro tier in QualitySelectionDialog. It builds a tier-tap event tagged
 * "pro", and then accepts the choice only when ImageQuality.BEST is available; otherwise it shows
 * the small-image toast.
 */
package app.dialog

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.internal.ads.lf0
import quality.ImageQuality
import app.remove.listeners.ToastConfig
import ixvelio.app.remove.R

class ProTierClickListener(
    private val fragment: QualitySelectionDialog,
    private val availableQualities: List<*>
) : View.OnClickListener {
    override fun onClick(view: View) {
        val owner = fragment
        val qualities = availableQualities
        val value = owner.sessionId.value as String
        val event = lf0("POPUP_SELECT_TIER_TAP", value)
        event.g(androidx.activity.o_2.f(Pair("tier", "pro"), Pair("service_mode", "remove_object")))
        event.j()
        if (qualities.contains(ImageQuality.BEST)) {
            // If the dialog is null, onDialogReady is skipped but f0 is still called.
            val dialog = owner.dialog
            if (dialog != null) {
                owner.onDialogReady?.invoke(dialog)
            }
            owner.f0()
        } else {
            // Unlike the high-tier toast in MultiActionClickListener, this toast gets no launch,
            // auto-dismiss or tap-close events.
            val builder = ToastConfig.Builder()
            builder.type = 3
            builder.message = owner.getString(R.string.toast_small_image)
            builder.iconRes = R.drawable.ic_information_circle
            val toastConfig = ToastConfig(builder)
            val activity = owner.requireActivity()
            val rootView = owner.view?.rootView
            toastConfig.show(activity, rootView as ViewGroup)
        }
    }
}
