// Adapter: RxJava 2's Maybe.filter (MaybeFilter) under the name the sources use: passes the value the predicate accepts.
package operators;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.maybe.MaybeFilter;

public final class FlatMap<T> extends reactive.AsyncResult<T> {
    public FlatMap(MaybeSource<T> source, Predicate<? super T> predicate) {
        super(new MaybeFilter<>(source, predicate));
    }
}
