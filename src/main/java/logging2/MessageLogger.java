/*
 * Forwards each message from the logging interceptor to OkHttp's platform logger at INFO level,
 * rejecting a null message first.
 */
package logging2;

import okhttp3.internal.platform.Platform;

import kotlin.jvm.internal.Intrinsics;

public final class MessageLogger implements LoggingInterceptor.Logger {

    @Override
    public final void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Platform.Companion.get().log(message, Platform.INFO, null);
    }
}
