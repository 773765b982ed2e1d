// Firebase stand-in: in-app messaging's rate limit (not served): how long a counter lives and the key it is kept under.
package limits;

public final class CachePolicy {
    private final long maxAgeMillis;
    private String key;

    public CachePolicy(long maxAgeMillis) {
        this.maxAgeMillis = maxAgeMillis;
    }

    public CachePolicy(String key, long maxAgeMillis) {
        this(maxAgeMillis);
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public long getMaxAgeMillis() {
        return maxAgeMillis;
    }
}
