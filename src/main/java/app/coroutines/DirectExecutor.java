package app.coroutines;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

    /**
     * Shared instance; runs every command immediately on the calling thread.
     */
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable runnable) {
        // No thread hop or queueing happens, so anything the command throws reaches the caller of
        // execute.
        runnable.run();
    }
}
