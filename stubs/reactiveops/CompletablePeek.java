// Adapter: RxJava's CompletablePeek (doOnComplete's form) under the name the sources use: the consumer sees the
// subscription and the error, the action runs on completion; subscribing hands on to RxJava's CompletablePeek.
package reactiveops;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public class CompletablePeek extends Completable {
    private final Completable peek;

    public CompletablePeek(CompletableSource source, Consumer<Object> consumer, Action onComplete) {
        peek = new io.reactivex.internal.operators.completable.CompletablePeek(source, consumer, consumer, onComplete,
                Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        peek.subscribe(observer);
    }
}
