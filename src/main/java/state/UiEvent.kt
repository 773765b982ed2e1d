package state

/** An event a screen's view model sends once to its activity (BaseActivity.onUiEvent). */
interface UiEvent
