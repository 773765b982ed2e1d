// Stand-in: a library's event stream, as the merged callbacks name it; only its entry type is named, nothing is read from it.
package events;

public final class EventStream {
    private EventStream() {
    }

    public static final class Entry {
    }
}
