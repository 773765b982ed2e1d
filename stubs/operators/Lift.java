// Adapter: RxJava 2's Maybe.doOnSuccess and doOnError (MaybePeek) under the name the sources use: runs onSuccess on the value and onError on the failure, then hands either on.
package operators;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Consumer;

public final class Lift<T> extends reactive.AsyncResult<T> {
    public Lift(MaybeSource<T> source, Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        super(Maybe.wrap(source).doOnSuccess(onSuccess).doOnError(onError));
    }
}
