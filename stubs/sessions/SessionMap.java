// Firebase stand-in: in-app messaging's stored rate-limit counters (not served), a protobuf lite message: the counters by rate-limit key.
package sessions;

import com.google.protobuf.w_2;
import java.util.HashMap;
import java.util.Map;

public final class SessionMap extends w_2 {
    private static final SessionMap DEFAULT_INSTANCE = new SessionMap();
    private final Map<String, SessionEntry> entries = new HashMap<>();

    /** No counters. */
    public static SessionMap getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static w_2.a_2 newBuilder(SessionMap prototype) {
        return new w_2.a_2(prototype);
    }

    public static Map<String, SessionEntry> getMutableEntries(SessionMap map) {
        return map.entries;
    }

    public SessionEntry getEntryOrDefault(String key, SessionEntry defaultEntry) {
        SessionEntry entry = entries.get(key);
        return entry != null ? entry : defaultEntry;
    }

    @Override
    protected w_2 copy() {
        SessionMap copy = new SessionMap();
        copy.entries.putAll(entries);
        return copy;
    }
}
