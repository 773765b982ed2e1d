/*
 * Supplies two process-wide executors. One posts runnables to the Android main thread, and the
 * other hands them to the shared delegate's disk I/O executor. Both go through a single lazily
 * created instance, and the main-thread handler inside it is also created lazily, on the first
 * post.
 */
package app.compat;

import android.os.Looper;
import android.support.v4.media.TaskExecutor;

import java.util.concurrent.Executor;

public final class ArchTaskExecutor extends TaskExecutor {

    public static final Executor mainThreadExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            ArchTaskExecutor.getInstance().postToMainThread(runnable);
        }
    };

    public static final Executor diskIoExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            ArchTaskExecutor.getInstance().delegate.diskIo.execute(runnable);
        }
    };

    /**
     * Declared volatile so that the unlocked read in getInstance sees a fully constructed instance
     * that another thread published.
     */
    public static volatile ArchTaskExecutor instance = null;

    public final DefaultTaskExecutor delegate = new DefaultTaskExecutor();

    public static ArchTaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        // The second null check, made under the class lock, ensures that concurrent first calls
        // create exactly one instance.
        synchronized (ArchTaskExecutor.class) {
            if (instance == null) {
                instance = new ArchTaskExecutor();
            }
        }
        return instance;
    }

    public final void postToMainThread(Runnable runnable) {
        DefaultTaskExecutor defaultTaskExecutor = this.delegate;
        // lazily create the main-thread handler under the delegate's lock
        if (defaultTaskExecutor.mainHandler == null) {
            synchronized (defaultTaskExecutor.lock) {
                if (defaultTaskExecutor.mainHandler == null) {
                    defaultTaskExecutor.mainHandler = DefaultTaskExecutor.createAsync(Looper.getMainLooper());
                }
            }
        }
        defaultTaskExecutor.mainHandler.post(runnable);
    }
}
