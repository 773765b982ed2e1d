/*
 * Holds the paused state of SubscriptionRepository.queryBillingPlans between its suspension
 * points. It keeps the repository, a saved repository slot, the last resumed result and an int
 * state word. On resume, invokeSuspend records the result, marks the state, and re-enters
 * queryBillingPlans with this same object.
 */
package actions;

import ixvelio.app.remove.repository.SubscriptionRepository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "ixvelio.app.remove.repository.SubscriptionRepository",
        f = "SubscriptionRepository.kt",
        l = {257, 260, 262},
        m = "queryBillingPlans"
)
public final class QueryBillingPlansContinuation extends ContinuationImpl {
    public SubscriptionRepository savedRepository;
    public final SubscriptionRepository repository;

    public Object result;
    public int state;
    public QueryBillingPlansContinuation(SubscriptionRepository repository, Continuation<? super QueryBillingPlansContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells queryBillingPlans that this continuation is being resumed.
        // Without it, the function would wrap a fresh continuation and start over.
        this.state |= Integer.MIN_VALUE;
        return SubscriptionRepository.queryBillingPlans(this.repository, this);
    }
}
