// Firebase in-app messaging stand-in: a client that keeps the last stored response in memory (current), EMPTY the
// empty response.
package core;

import io.reactivex.Maybe;

public class ValueCache {
    public static final CachedValue EMPTY = new CachedValue();
    public Maybe<CachedValue> current;
}
