// Firebase stand-in: in-app messaging's rate-limit store (not served): its clock and the empty map it starts from.
package sessions;

public final class SessionStore {
    public static final SessionMap DEFAULT = new SessionMap();
    public final Clock clock;

    public SessionStore(Clock clock) {
        this.clock = clock;
    }

    public interface Clock {
        long now();
    }
}
