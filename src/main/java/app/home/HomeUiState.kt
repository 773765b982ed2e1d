package app.home

/** The pieces of content the home screen shows one after another. */
sealed class HomeUiState {
    /** The enhance announcement dialog. */
    object EnhanceAnnouncement : HomeUiState()

    /** The add-photo tutorial. */
    object ShowPopup : HomeUiState()

    /** The announcement dialog of a new feature. */
    object ShowDialog : HomeUiState()
}
