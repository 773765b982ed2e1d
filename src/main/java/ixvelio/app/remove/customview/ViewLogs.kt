package ixvelio.app.remove.customview

import timber.log.Timber

/** Logs the text as a debug line. */
fun String.logInDebug() = Timber.d(this)

/** Reports the error to the log as an error. */
fun Throwable.report() = Timber.e(this)
