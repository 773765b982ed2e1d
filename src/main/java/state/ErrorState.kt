package state

/** The error a view model shows, or Hidden once it is dismissed. */
sealed class ErrorState {
    /** An error dialog: its type picks the text, action is what a retry repeats. */
    class Error(
        @JvmField val type: ErrorType,
        @JvmField val message: String?,
        @JvmField val action: UiAction?,
    ) : ErrorState()

    object Hidden : ErrorState()
}
