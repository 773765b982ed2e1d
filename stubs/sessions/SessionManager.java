// Firebase stand-in: in-app messaging's message stream manager (not served): the rate-limit store and the app-foreground rate limit it checks.
package sessions;

import limits.CachePolicy;

public final class SessionManager {
    public final SessionStore store;
    public final CachePolicy policy;

    public SessionManager(SessionStore store, CachePolicy policy) {
        this.store = store;
        this.policy = policy;
    }
}
