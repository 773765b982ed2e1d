/*
 * Handles clicks for two unrelated screens, chosen by the integer mode passed in. Mode 0 treats
 * target as a QualitySelectionDialog and extra as its list of available qualities. It builds a
 * POPUP_SELECT_TIER_TAP event for the high tier, then either accepts the choice or shows the
 * small-image toast. Every other mode treats target as a RemoveObjectActivity and extra as an
 * optional callback.
 */
package app.dialog

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.internal.ads.lf0
import quality.ImageQuality
import app.remove.listeners.ToastConfig
import ixvelio.app.remove.customview.BottomToolsView.ToolMode
import ixvelio.app.remove.screen.editor.RemoveObjectActivity
import ixvelio.app.remove.R

/**
 * The constructor accepts any objects, so a target or extra that doesn't match the mode is only
 * caught by the casts in onClick, which throw when the user clicks.
 */
class MultiActionClickListener(private val target: Any, private val mode: Int, private val extra: Any?) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val qualityDialog = target as QualitySelectionDialog
                val availableQualities = extra as List<*>
                // The session id must be a non-null String here, or the cast throws before any
                // event is built.
                val value = qualityDialog.sessionId.value as String
                val event = lf0("POPUP_SELECT_TIER_TAP", value)
                event.g(androidx.activity.o_2.f(Pair("tier", "high"), Pair("service_mode", "remove_object")))
                event.j()
                // The high tier is accepted only when ImageQuality.HIGH is in the offered list;
                // otherwise the dialog stays open and the user sees the toast.
                if (availableQualities.contains(ImageQuality.HIGH)) {
                    qualityDialog.onCancelCallback?.invoke()
                    qualityDialog.f0()
                } else {
                    val builder = ToastConfig.Builder()
                    builder.type = 3
                    builder.message = qualityDialog.getString(R.string.toast_small_image)
                    builder.iconRes = R.drawable.ic_information_circle
                    builder.launchEvent = lf0("TOAST_IMAGE_SIZE_SMALL_LAUNCH")
                    builder.autoDismissEvent = lf0("TOAST_IMAGE_SIZE_SMALL_AUTO_DISMISS")
                    builder.tapCloseEvent = lf0("TOAST_IMAGE_SIZE_SMALL_TAP_CLOSE")
                    val toastConfig = ToastConfig(builder)
                    val activity = qualityDialog.requireActivity()
                    // The cast to ViewGroup throws if the dialog's view is already gone when the
                    // click arrives.
                    val rootView = qualityDialog.view?.rootView
                    toastConfig.show(activity, rootView as ViewGroup)
                }
            }

            else -> {
                val activity = target as RemoveObjectActivity
                // A null extra is allowed here, and then no callback runs.
                val callback = extra as (() -> Unit)?
                activity.markAllTutorialsSeen()
                // The callback runs last, so it sees the tutorials already marked seen and
                // ONE_TOUCH already selected.
                activity.binding.bottomToolsView.selectTool(ToolMode.ONE_TOUCH)
                callback?.invoke()
            }
        }
    }
}
