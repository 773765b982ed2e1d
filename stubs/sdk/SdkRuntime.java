// Facebook SDK stand-in (not served): the SDK's runtime; getExecutor is its one background thread.
package sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SdkRuntime {
    public static final SdkRuntime INSTANCE = new SdkRuntime();
    private static Executor executor;

    private SdkRuntime() {
    }

    public static synchronized Executor getExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r, "sdk");
                thread.setDaemon(true);
                return thread;
            });
        }
        return executor;
    }
}
