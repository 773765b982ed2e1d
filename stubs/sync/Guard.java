// Firebase stand-in: datatransport's SynchronizationGuard (not served), under another name the sources use; only its
// critical section is named. The sources call its one method either runLocked or call: each names the other, and a
// section overrides the one it has.
package sync;

public final class Guard {
    private Guard() {
    }

    public interface Section {
        default Object runLocked() {
            return call();
        }

        default Object call() {
            return runLocked();
        }
    }
}
