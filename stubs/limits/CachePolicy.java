// Firebase stand-in: in-app messaging's rate limit (not served): how long a counter lives.
package limits;

public final class CachePolicy {
    private final long maxAgeMillis;

    public CachePolicy(long maxAgeMillis) {
        this.maxAgeMillis = maxAgeMillis;
    }

    public long getMaxAgeMillis() {
        return maxAgeMillis;
    }
}
