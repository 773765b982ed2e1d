// Firebase stand-in: datatransport's TransportContext (not served), the destination a batch of events is sent to, at a
// priority (atPriority gives the same destination at another one).
package delivery;

import transport.Priority;

public final class Target extends transport.Destination {
    public final Priority priority;

    public Target() {
        this(Priority.DEFAULT);
    }

    public Target(Priority priority) {
        this.priority = priority;
    }

    public Target atPriority(Priority priority) {
        return new Target(priority);
    }
}
