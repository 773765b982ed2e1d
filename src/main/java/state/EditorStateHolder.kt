package state

import androidx.annotation.StringRes

/** A screen's loading state: none, a plain loading dialog, or one with a message. */
sealed class EditorStateHolder {
    object Idle : EditorStateHolder()

    object Hidden : EditorStateHolder()

    class Loading : EditorStateHolder()

    data class ProgressState(@StringRes val messageRes: Int) : EditorStateHolder()
}
