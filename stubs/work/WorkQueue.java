// Stand-in: a library's work queue (not in the tree); only the callback it runs, submitItems, is named.
package work;

public final class WorkQueue {
    private WorkQueue() {}

    public interface Callback {
        Object submitItems();
    }
}
