// Adapter: RxJava 2's Single.filter under the name the sources use (a Maybe of the value if it passes).
package operators;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Predicate;

import reactive.AsyncResult;

public final class Switch<T> extends AsyncResult<T> {
    private final Maybe<T> filtered;

    public Switch(SingleSource<T> source, Predicate<? super T> predicate) {
        filtered = Single.wrap(source).filter(predicate);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        filtered.subscribe(observer);
    }
}
