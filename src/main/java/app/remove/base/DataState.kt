package app.remove.base

/** The state of a screen's data load, as BaseActivity shows it. */
sealed class DataState {
    object Idle : DataState()

    object Loading : DataState()

    /** A failure: the secondary prompt. */
    object Error : DataState()

    /** A usable fallback result: the primary prompt. */
    object Fallback : DataState()
}
