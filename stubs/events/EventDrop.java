// Firebase stand-in: datatransport's LogEventDropped (not served); only the reason the sources give is named.
package events;

public final class EventDrop {
    private EventDrop() {
    }

    public enum Reason {
        MESSAGE_TOO_OLD
    }
}
