package app.remove.base

/** The screens' shared view model (base.BaseViewModel) under the names this package uses. */
typealias ImageActionViewModel = base.BaseViewModel

typealias BaseViewModel = base.BaseViewModel
