package state

/** The action an error dialog's retry repeats; each screen's view model names its own. */
interface UiAction
