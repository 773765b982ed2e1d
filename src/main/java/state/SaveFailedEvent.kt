package state

/** A screen's result could not be saved. */
object SaveFailedEvent : UiEvent
