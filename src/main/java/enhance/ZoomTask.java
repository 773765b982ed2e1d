/*
 * Wraps one call to EnhanceViewModel.enhance as a Kotlin suspend lambda that a coroutine builder
 * can run. invoke builds a fresh copy through create and runs its invokeSuspend, which rethrows a
 * failed resume result before starting the enhancement. enhance launches its own coroutine in the
 * view model's scope, so this block returns Unit at once.
 */
package enhance;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The zoom buttons' job as a coroutine block: enhances the picked image by factor (2 or 4), with
 * the pro model when pro (EnhanceViewModel.enhance).
 */
public final class ZoomTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final EnhanceViewModel viewModel;
    private final int factor;
    private final boolean pro;

    public ZoomTask(EnhanceViewModel viewModel, int factor, boolean pro, Continuation<? super ZoomTask> continuation) {
        // Arity 2 matches the scope and continuation parameters of Function2.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.factor = factor;
        this.pro = pro;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies the captured arguments into a new instance, so each run gets its own state
        // machine.
        return (Continuation<Unit>) (Continuation) new ZoomTask(viewModel, factor, pro, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ZoomTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.enhance(factor, pro);
        return Unit.INSTANCE;
    }
}
