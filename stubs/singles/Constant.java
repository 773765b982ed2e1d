// Adapter: RxJava 2's Single.just under the name the sources use.
package singles;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public final class Constant<T> extends Single<T> {
    private final Single<T> just;

    public Constant(T value) {
        just = Single.just(value);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        just.subscribe(observer);
    }
}
