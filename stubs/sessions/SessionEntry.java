// Firebase stand-in: in-app messaging's rate-limit counter (not served), a protobuf lite message: the time it started and how many events it counted.
package sessions;

import com.google.protobuf.w_2;

public final class SessionEntry extends w_2 {
    private final long timestamp;
    private long count;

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

    public static w_2.a_2 newBuilder(SessionEntry prototype) {
        return new w_2.a_2(prototype);
    }

    public static void clearCount(SessionEntry entry) {
        entry.count = 0L;
    }

    public static void setCount(SessionEntry entry, long count) {
        entry.count = count;
    }

    public long getCount() {
        return count;
    }

    @Override
    protected w_2 copy() {
        SessionEntry copy = new SessionEntry(timestamp);
        copy.count = count;
        return copy;
    }
}
