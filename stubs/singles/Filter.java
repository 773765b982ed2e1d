// Adapter: RxJava 2's Single.doOnSuccess under the name the sources use; subscribing hands on to it.
package singles;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

public final class Filter<T> extends Single<T> {
    private final Single<T> peeked;

    public Filter(SingleSource<T> source, Consumer<? super T> onSuccess) {
        peeked = Single.wrap(source).doOnSuccess(onSuccess);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        peeked.subscribe(observer);
    }
}
