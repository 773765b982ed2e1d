// Adapter: RxJava's Maybe.just under another name the sources use (util.Results.of).
package reactive;

import io.reactivex.Maybe;

public final class Source {
    private Source() {
    }

    public static <T> Maybe<T> of(T value) {
        return util.Results.of(value);
    }
}
