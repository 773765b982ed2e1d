// Firebase stand-in: Crashlytics' executor for task continuations (not served): one background thread that runs the
// continuations a caller waits on, so they never need the main thread.
package app.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "task-continuations");
        thread.setDaemon(true);
        return thread;
    });

    private TaskExecutors() {
    }
}
