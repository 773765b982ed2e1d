// Adapter: Timber under another name (tag for the next line, log a debug line).
package log;

import timber.log.Timber;

public final class Logger {
    private Logger() {
    }

    public static void tag(String tag) {
        Timber.Forest.tag(tag);
    }

    public static void log(String message) {
        Timber.Forest.d(message);
    }
}
