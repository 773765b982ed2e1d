// Adapter: RxJava's CompletableFromAction under the name the sources use; subscribing hands on to it.
package reactiveops;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.functions.Action;

public class CompletableFromAction extends Completable {
    private final Completable source;

    public CompletableFromAction(Action action) {
        source = new io.reactivex.internal.operators.completable.CompletableFromAction(action);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
