// Adapter: RxJava 2's Maybe under the name the sources use: of is Maybe.just, orElse is switchIfEmpty; the steps built on
// it (operators.*) are Maybes that hand on to RxJava's own operators.
package reactive;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

public abstract class AsyncResult<T> extends Maybe<T> {
    public static <T> AsyncResult<T> of(T value) {
        return from(Maybe.just(value));
    }

    public static <T> AsyncResult<T> from(MaybeSource<T> source) {
        return new AsyncResult<T>() {
            @Override
            protected void subscribeActual(MaybeObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public AsyncResult<T> orElse(MaybeSource<? extends T> other) {
        return from(switchIfEmpty(other));
    }
}
