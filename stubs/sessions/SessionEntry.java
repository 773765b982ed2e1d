// Firebase stand-in: in-app messaging's rate-limit counter (not served): the time it started and how many events it counted.
package sessions;

public final class SessionEntry {
    private final long timestamp;
    private final long count;

    public SessionEntry(long timestamp) {
        this(timestamp, 0L);
    }

    public SessionEntry(long timestamp, long count) {
        this.timestamp = timestamp;
        this.count = count;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getCount() {
        return count;
    }
}
