// Adapter: RxJava 2's Maybe.isEmpty under the name the sources use (a Single of whether the source ended with no value).
package operators;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

public final class Cache extends Single<Boolean> {
    private final Single<Boolean> empty;

    public Cache(MaybeSource<?> source) {
        empty = Maybe.wrap(source).isEmpty();
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Boolean> observer) {
        empty.subscribe(observer);
    }
}
