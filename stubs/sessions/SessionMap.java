// Firebase stand-in: in-app messaging's stored rate-limit counters (not served); only its type is named.
package sessions;

public final class SessionMap {
}
