package logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * The app's log and crash report: messages go to Timber (whose CrashlyticsTree hands errors on to
 * Crashlytics), report() records an exception with Crashlytics directly.
 */
object CrashReporter {
    @JvmField
    val logTree = LogTree()

    @JvmField
    val tree = logTree

    @JvmField
    val instance = this

    @JvmStatic
    fun report(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    @JvmStatic
    fun tag(tag: String) {
        Timber.tag(tag)
    }

    @JvmStatic
    fun error(throwable: Throwable?, message: String, vararg args: Any?) {
        Timber.e(throwable, message, *args)
    }

    fun e(throwable: Throwable) {
        Timber.e(throwable)
    }

    fun d(message: String, vararg args: Any?) {
        Timber.d(message, *args)
    }

    /** Tagged logging and exception records, as the screens use them. */
    class LogTree {
        fun tag(tag: String) {
            Timber.tag(tag)
        }

        fun setTag(tag: String) {
            Timber.tag(tag)
        }

        fun log(message: String, vararg args: Any?) {
            Timber.d(message, *args)
        }

        fun log(throwable: Throwable?, message: String) {
            Timber.d(throwable, message)
        }

        fun error(throwable: Throwable) {
            Timber.e(throwable)
        }

        fun error(throwable: Throwable?, message: String) {
            Timber.e(throwable, message)
        }

        fun recordException(throwable: Throwable) {
            report(throwable)
        }
    }
}
