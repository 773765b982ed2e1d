// Adapter: the Kotlin runtime's SuspendLambda under the package the sources use, for suspend lambdas that also implement
// a raw function type: a ContinuationImpl with an arity, as Kotlin's is (Kotlin's own class carries FunctionBase<Object>,
// which javac refuses beside a raw Function2).
package coroutinesupport;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;

@SuppressWarnings("rawtypes")
public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase {
    private final int arity;

    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
