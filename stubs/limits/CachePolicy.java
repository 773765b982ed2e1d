// Firebase stand-in: in-app messaging's rate limit (not served): its key, how many events it allows and how long a counter lives.
package limits;

public final class CachePolicy {
    private final String key;
    private final long minCount;
    private final long maxAgeMillis;

    public CachePolicy(long maxAgeMillis) {
        this(null, 0L, maxAgeMillis);
    }

    public CachePolicy(String key, long minCount, long maxAgeMillis) {
        this.key = key;
        this.minCount = minCount;
        this.maxAgeMillis = maxAgeMillis;
    }

    public CachePolicy(String key, long maxAgeMillis) {
        this(key, 0L, maxAgeMillis);
    }

    public String getKey() {
        return key;
    }

    /** How many events the limit allows within maxAgeMillis. */
    public long getMinCount() {
        return minCount;
    }

    public long getMaxAgeMillis() {
        return maxAgeMillis;
    }
}
