// Adapter: RxJava 2's Maybe.map (MaybeMap) under the name the sources use.
package operators;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeMap;

public final class Map<T, R> extends reactive.AsyncResult<R> {
    public Map(MaybeSource<T> source, Function<? super T, ? extends R> mapper) {
        super(new MaybeMap<>(source, mapper));
    }
}
