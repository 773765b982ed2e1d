// Firebase stand-in: in-app messaging's rate-limit store (not served): its clock, the empty map it starts from, and the
// counters it holds (none until some are stored).
package sessions;

import io.reactivex.Maybe;
import reactive.AsyncResult;

public final class SessionStore {
    public static final SessionMap DEFAULT = new SessionMap();
    public final Clock clock;
    public SessionMap stored;

    public SessionStore(Clock clock) {
        this.clock = clock;
    }

    /** The stored counters; empty when none are stored. */
    public AsyncResult<SessionMap> load() {
        return AsyncResult.from(Maybe.fromCallable(() -> stored));
    }

    public interface Clock {
        long now();
    }
}
