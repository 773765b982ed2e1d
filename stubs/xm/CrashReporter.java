// Adapter: Timber under another name (tag, error).
package xm;

import timber.log.Timber;

public final class CrashReporter {
    private CrashReporter() {
    }

    public static void tag(String tag) {
        Timber.Forest.tag(tag);
    }

    public static void error(Throwable t, String message, Object... args) {
        Timber.Forest.e(t, message, args);
    }
}
