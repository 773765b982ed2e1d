// Adapter: RxJava 2's Maybe under the name the sources use: of = just, orElse = switchIfEmpty, runOn = subscribeOn.
package reactive;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;

public class AsyncResult<T> extends Maybe<T> {
    private final MaybeSource<T> source;

    public AsyncResult(MaybeSource<T> source) {
        this.source = source;
    }

    public static <T> AsyncResult<T> of(T value) {
        return new AsyncResult<>(Maybe.just(value));
    }

    public final AsyncResult<T> orElse(MaybeSource<? extends T> other) {
        return new AsyncResult<>(switchIfEmpty(other));
    }

    public final AsyncResult<T> runOn(Scheduler scheduler) {
        return new AsyncResult<>(subscribeOn(scheduler));
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
