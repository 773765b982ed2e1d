// Stand-in for androidx's DefaultTaskExecutor: a disk-IO thread pool and a lazily made main-thread handler.
package app.compat;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultTaskExecutor {
    public final Object lock = new Object();
    public final ExecutorService diskIo = Executors.newFixedThreadPool(4);
    public volatile Handler mainHandler;

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
