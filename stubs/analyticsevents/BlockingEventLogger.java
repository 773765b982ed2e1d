// Firebase stand-in: Crashlytics' blocking event logger (not served): logs an event and waits up to 500 time units for
// analytics to hand it back (onEvent), so the event is recorded before a crash report goes on.
package analyticsevents;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import eventlog.ConnectorEventLogger;

public final class BlockingEventLogger {
    private final ConnectorEventLogger logger;
    private final TimeUnit unit;
    private CountDownLatch latch;

    public BlockingEventLogger(ConnectorEventLogger logger, TimeUnit unit) {
        this.logger = logger;
        this.unit = unit;
    }

    public void logEvent(String name, Bundle params) {
        CountDownLatch waiting = new CountDownLatch(1);
        synchronized (this) {
            latch = waiting;
        }
        logger.logEvent(name, params);
        try {
            waiting.await(500, unit);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        synchronized (this) {
            latch = null;
        }
    }

    public synchronized void onEvent(String name, Bundle params) {
        if (latch != null) {
            latch.countDown();
        }
    }
}
