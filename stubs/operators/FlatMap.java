// Adapter: RxJava 2's Maybe.filter under the name the sources use; subscribing hands on to it.
package operators;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Predicate;

import reactive.AsyncResult;

public final class FlatMap<T> extends AsyncResult<T> {
    private final Maybe<T> filtered;

    public FlatMap(MaybeSource<T> source, Predicate<? super T> predicate) {
        filtered = Maybe.wrap(source).filter(predicate);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        filtered.subscribe(observer);
    }
}
