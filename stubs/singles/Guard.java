// Adapter: RxJava 2's Single.onErrorResumeNext under the name the sources use (on an error, the Single the function gives).
package singles;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class Guard<T> extends Single<T> {
    private final Single<T> guarded;

    public Guard(SingleSource<T> source, Function<? super Throwable, ? extends SingleSource<? extends T>> resume) {
        guarded = Single.wrap(source).onErrorResumeNext(resume);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        guarded.subscribe(observer);
    }
}
