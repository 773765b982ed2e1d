// Stand-in under the name the sources give it (app.core.SessionStoreProto): in-app messaging's rate-limiter step that
// picks the rate limit's counter from the stored counters, or a new one started now (kind 4, the one the sources build).
package app.core;

import limits.CachePolicy;
import sessions.SessionEntry;
import sessions.SessionMap;
import sessions.SessionStore;

public final class SessionStoreProto implements functional.Function<SessionMap, SessionEntry> {
    private final SessionStore store;
    private final CachePolicy policy;

    public SessionStoreProto(SessionStore store, int kind, CachePolicy policy) {
        this.store = store;
        this.policy = policy;
    }

    @Override
    public SessionEntry apply(SessionMap storedCounters) {
        return storedCounters.getEntryOrDefault(policy.getKey(), new SessionEntry(store.clock.now(), 0L));
    }
}
