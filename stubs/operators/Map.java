// Adapter: RxJava 2's Maybe.map under the name the sources use; subscribing hands on to it.
package operators;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

import reactive.AsyncResult;

public final class Map<T, R> extends AsyncResult<R> {
    private final Maybe<R> mapped;

    public Map(MaybeSource<T> source, Function<? super T, ? extends R> mapper) {
        mapped = Maybe.wrap(source).map(mapper);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super R> observer) {
        mapped.subscribe(observer);
    }
}
