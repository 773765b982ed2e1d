// Adapter: RxJava's Maybe.just under the name the sources use.
package util;

import io.reactivex.Maybe;

public final class Results {
    private Results() {
    }

    public static <T> Maybe<T> of(T value) {
        return Maybe.just(value);
    }
}
