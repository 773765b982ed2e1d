// Firebase stand-in: in-app messaging's stored rate-limit counters (not served), a protobuf lite message: the counters by rate-limit key.
package sessions;

import com.google.protobuf.w_2;
import java.util.HashMap;
import java.util.Map;

public final class SessionMap extends w_2 {
    private final Map<String, SessionEntry> entries = new HashMap<>();

    public static w_2.a_2 newBuilder(SessionMap prototype) {
        return new w_2.a_2(prototype);
    }

    public static Map<String, SessionEntry> getMutableEntries(SessionMap map) {
        return map.entries;
    }

    @Override
    protected w_2 copy() {
        SessionMap copy = new SessionMap();
        copy.entries.putAll(entries);
        return copy;
    }
}
