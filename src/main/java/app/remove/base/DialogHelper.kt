package app.remove.base

/**
 * BaseActivity.showConfirmDialog in the static form its Java callers use: title, message, the
 * confirm button's text and both actions. Each bit set in defaults leaves that argument at the
 * dialog's default (1 the title, 4 the cancel text, which is never passed, 8 the confirm text).
 * The actions come as the sources' function types (ui.a_2) or as Kotlin's Function0.
 */
object DialogHelper {
    @JvmStatic
    fun showConfirmDialog(
        activity: BaseActivity,
        title: String?,
        message: String,
        okText: String?,
        onConfirmCallback: Any,
        onCancelCallback: Any?,
        defaults: Int,
    ) = activity.showConfirmDialog(
        title = if (defaults and 1 != 0 || title == null) "" else title,
        message = message,
        okText = if (defaults and 8 != 0 || okText == null) "OK" else okText,
        onConfirmCallback = action(onConfirmCallback)!!,
        onCancelCallback = action(onCancelCallback),
    )

    @Suppress("UNCHECKED_CAST")
    private fun action(callback: Any?): (() -> Unit)? = when (callback) {
        null -> null
        is ui.a_2<*> -> { { callback.k() } }
        else -> callback as () -> Unit
    }
}
