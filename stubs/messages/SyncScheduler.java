// Firebase stand-in: Cloud Messaging's topic sync; with no messaging server, a sync only empties the queue of pending topic operations.
package messages;

import java.util.ArrayDeque;
import java.util.Queue;

public final class SyncScheduler {
    public final Queue<String> queue = new ArrayDeque<>();
    public boolean running;

    public synchronized void scheduleSync(long delaySeconds) {
        running = true;
        queue.clear();
        running = false;
    }
}
