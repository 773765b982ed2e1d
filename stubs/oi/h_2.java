// Adapter: the Kotlin runtime's SuspendLambda under an obfuscated name (n invoke, o create,
// s invokeSuspend); it is a two-argument function so that coroutine builders can start it.
package oi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public abstract class h_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public h_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Object n(Object p1, Object p2);

    public abstract Continuation o(Object value, Continuation<?> completion);

    public abstract Object s(Object result);

    @Override
    public Object invoke(Object p1, Object p2) {
        return n(p1, p2);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation create(Object value, Continuation<?> completion) {
        return o(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return s(result);
    }
}
