// Firebase stand-in: in-app messaging's stored rate-limit counters (not served), by rate-limit key.
package sessions;

import java.util.HashMap;
import java.util.Map;

public final class SessionMap {
    private static final SessionMap DEFAULT_INSTANCE = new SessionMap();
    private final Map<String, SessionEntry> entries = new HashMap<>();

    /** No counters. */
    public static SessionMap getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Map<String, SessionEntry> getMutableEntries(SessionMap map) {
        return map.entries;
    }

    public SessionEntry getEntryOrDefault(String key, SessionEntry defaultEntry) {
        SessionEntry entry = entries.get(key);
        return entry != null ? entry : defaultEntry;
    }
}
