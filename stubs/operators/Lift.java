// Adapter: RxJava 2's Maybe.doOnSuccess and doOnError (MaybePeek) under the name the sources use: runs onSuccess on the value and onError on the failure, then hands either on; runOn = subscribeOn.
package operators;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

public final class Lift<T> extends Maybe<T> {
    private final Maybe<T> source;

    public Lift(MaybeSource<T> source, Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        this.source = Maybe.wrap(source).doOnSuccess(onSuccess).doOnError(onError);
    }

    public Maybe<T> runOn(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
