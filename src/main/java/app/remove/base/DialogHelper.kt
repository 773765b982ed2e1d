package app.remove.base

/**
 * BaseActivity.showConfirmDialog in the static form its Java callers use: title, message, the
 * confirm button's text and both actions; the cancel button keeps its default text.
 */
object DialogHelper {
    @JvmStatic
    fun showConfirmDialog(
        activity: BaseActivity,
        title: String,
        message: String,
        okText: String,
        onConfirmCallback: () -> Unit,
        onCancelCallback: (() -> Unit)?,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = activity.showConfirmDialog(
        title = title,
        message = message,
        okText = okText,
        onConfirmCallback = onConfirmCallback,
        onCancelCallback = onCancelCallback,
    )
}
