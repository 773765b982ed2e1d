// Firebase stand-in: datatransport's SynchronizationGuard (not served); only its CriticalSection, the work run under the
// guard, is named.
package sync;

public final class SynchronizationGuard {
    private SynchronizationGuard() {
    }

    public interface CriticalSection {
        Object execute();
    }
}
