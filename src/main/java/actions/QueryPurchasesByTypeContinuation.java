/*
 * Holds the paused state of SubscriptionRepository.queryPurchasesByType between its suspension
 * points. It keeps the repository, saved repository and type slots, the last resumed result and an
 * int state word. On resume, invokeSuspend stores the result, sets the resume marker and calls
 * back into queryPurchasesByType.
 */
package actions;

import ixvelio.app.remove.repository.SubscriptionRepository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "ixvelio.app.remove.repository.SubscriptionRepository",
        f = "SubscriptionRepository.kt",
        l = {229, 231},
        m = "queryPurchasesByType"
)
public final class QueryPurchasesByTypeContinuation extends ContinuationImpl {
  public SubscriptionRepository savedRepository;

  public String savedType;
  public final SubscriptionRepository repository;
  public Object result;
  public int state;

  public QueryPurchasesByTypeContinuation(SubscriptionRepository repository, Continuation<? super QueryPurchasesByTypeContinuation> completion) {
    super((Continuation) completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    // The type argument is passed as null on resume. The type stored before suspension is held in
    // savedType.
    return SubscriptionRepository.queryPurchasesByType(null, this, this.repository);
  }
}
