// Firebase stand-in: datatransport's LogEventDropped (not served); only the reasons the sources give are named.
package events;

public final class EventDrop {
    private EventDrop() {
    }

    public enum Reason {
        MESSAGE_TOO_OLD,
        MAX_RETRIES_REACHED
    }
}
