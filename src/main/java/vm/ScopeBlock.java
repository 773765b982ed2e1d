/*
 * A suspend lambda of arity two, spelled out by hand. invoke builds a fresh instance through
 * create and runs its body at once, and the body returns whether the app component reports a pro
 * user.
 */
package vm;

import ixvelio.app.remove.IxveLioApplication;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The pro check as a coroutine block: run with runBlocking, it gives whether the user holds a
 * purchase (IxveLioApplication.appComponent.isProUser()).
 */
public final class ScopeBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public ScopeBlock(Continuation<? super ScopeBlock> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScopeBlock((Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        return ((ScopeBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed Result passed in is rethrown. The body has no suspension point, so it finishes
        // on its first run.
        ResultKt.throwOnFailure(result);
        return IxveLioApplication.Companion.getAppComponent().isProUser();
    }
}
