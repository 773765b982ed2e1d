/*
 * Static calls passing a tag, message or throwable straight to Timber at debug, info, warning or
 * error level.
 */
package logging

import timber.log.Timber

/** Tagged log lines through Timber, by level. */
object Logger {
    @JvmStatic
    fun tag(tag: String) {
        Timber.tag(tag)
    }

    @JvmStatic
    fun log(message: String) {
        Timber.d(message)
    }

    @JvmStatic
    fun info(message: String) {
        Timber.i(message)
    }

    @JvmStatic
    fun warn(throwable: Throwable) {
        Timber.w(throwable)
    }

    @JvmStatic
    fun error(throwable: Throwable) {
        Timber.e(throwable)
    }
}
