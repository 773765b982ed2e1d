// Firebase stand-in: in-app messaging's rate-limit counter (not served): the time it started.
package sessions;

public final class SessionEntry {
    private final long timestamp;

    public SessionEntry(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
