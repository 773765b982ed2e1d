package app.remove.editor

/** The remove-object screen's state, as ObserveDataJob shows it. */
enum class ScreenState {
    Idle,
    OperationProcessing,
    OperationComplete,
    OperationCanceled,
    OperationFailed,
    ResultAvailable,
    Cleared,
    CreditCountdown,
    SomethingWrong,
    OutOfCredit,
    LoadingAds,
    DismissLoading,
    SavedToLibraryState,
}
