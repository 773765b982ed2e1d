package app.remove.base

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import app.dialog.DialogHost
import com.google.android.gms.internal.ads.il0
import ixvelio.app.remove.R

/*
 * The update dialog's buttons and the reward ad's callbacks that BaseActivity hands on.
 */

/** Opens the store page of the update; the forced-update dialog stays open. */
class BackgroundItem(private val activity: BaseActivity, private val url: String?) : DialogHost {
    override fun getLabel(): String = activity.getString(R.string.popup_update_action)

    override fun onShow(dialog: Dialog?) {
        openStore(activity, url)
    }
}

/** Closes the update-available dialog and opens the store page. */
class UpdateAction(private val activity: BaseActivity, private val url: String?) : DialogHost {
    override fun getLabel(): String = activity.getString(R.string.popup_update_action)

    override fun onShow(dialog: Dialog?) {
        dialog?.dismiss()
        openStore(activity, url)
    }
}

/** Closes the update-available dialog and goes on with the startup it held back. */
class LaterAction(private val activity: BaseActivity) : DialogHost {
    override fun getLabel(): String = activity.getString(R.string.popup_update_later)

    override fun onShow(dialog: Dialog?) {
        dialog?.dismiss()
        activity.onDelayedStartup()
    }
}

/** The update-available dialog was cancelled: the startup it held back goes on. */
class DismissAction(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        activity.onDelayedStartup()
    }
}

private fun openStore(activity: BaseActivity, url: String?) {
    if (url.isNullOrEmpty()) return
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** The reward was earned: one save is taken off the count, so the next save is free. */
class RewardEarnedCallback(private val activity: BaseActivity) : ui.a_2<Unit> {
    override fun k() {
        il0.l(maxOf(0, il0.g() - 1))
    }
}

/** The ad closed without the reward: the screen offers the premium plan instead. */
class RewardDismissedCallback(private val activity: BaseActivity) : ui.a_2<Unit> {
    override fun k() {
        activity.onRewardDenied()
    }
}

/** No reward ad was ready to show: nothing more happens. */
object AdPlacement : ui.a_2<Unit> {
    override fun k() {
    }
}

/** The error dialog's OK (retry) button: closes the dialog, clears the view model's error and repeats the error's action. */
class EditorUiState(private val activity: BaseActivity, private val error: state.ErrorState) : (Dialog?) -> Unit {
    override fun invoke(dialog: Dialog?) {
        dialog?.dismiss()
        activity.viewModel.hideError()
        ((error as? state.ErrorState.Error)?.action as? state.UiEvent)?.let { activity.viewModel.sendEvent(it) }
    }
}

/** After the share prompt's share: the prompt itself shares and stores the flag, nothing is left. */
object ShareDialogCallback : () -> Unit {
    override fun invoke() {
    }
}
