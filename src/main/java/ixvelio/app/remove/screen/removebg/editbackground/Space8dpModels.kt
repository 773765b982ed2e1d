package ixvelio.app.remove.screen.removebg.editbackground

import com.airbnb.epoxy.EpoxyController

/** Adds an 8dp spacer to the list being built (the controller's space { id(...) }). */
inline fun EpoxyController.space(modelInitializer: Space8dpModel_.() -> Unit) {
    Space8dpModel_().apply(modelInitializer).addTo(this)
}
