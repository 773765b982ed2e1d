// Adapter: RxJava's CompletableFromAction under another name the sources use (reactiveops.CompletableFromAction).
package completable;

import io.reactivex.functions.Action;

public final class CallableAction extends reactiveops.CompletableFromAction {
    public CallableAction(Action action) {
        super(action);
    }
}
