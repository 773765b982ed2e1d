// Stand-in: a work queue's holder, whose queued task (MessageTask kind 5) always ends in a NullPointerException; nothing
// else of it is called.
package queue;

public final class WorkQueue {
    private WorkQueue() {}

    public static final class Holder {
    }
}
