package logging2;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class MessageLogger implements LoggingInterceptor.Logger {

    @Override
    public final void log(String message) {
        // Rejects a null message before anything is logged.
        Intrinsics.checkNotNullParameter(message, "message");
        Logger.log(Logger.DEFAULT, message, 0, 6);
    }
}
