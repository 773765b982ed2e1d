// Adapter: RxJava's CompletablePeek under another name the sources use (reactiveops.CompletablePeek).
package completable;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class EventPeek extends reactiveops.CompletablePeek {
    public EventPeek(CompletableSource source, Consumer<Object> consumer, Action onComplete) {
        super(source, consumer, onComplete);
    }
}
