// Adapter: kotlinx.coroutines builders under an obfuscated name (g launch with defaults, h runBlocking,
// a Job()). Blocks may be the sources' own function types (ui.p), which are handed on as suspend blocks.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class h_2 {
    private h_2() {
    }

    @SuppressWarnings("unchecked")
    static Function2<Object, Object, Object> block(Object block) {
        if (block instanceof Function2) {
            return (Function2<Object, Object, Object>) block;
        }
        ui.p<Object, Object, Object> body = (ui.p<Object, Object, Object>) block;
        return body::n;
    }

    @SuppressWarnings("unchecked")
    public static Job g(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, (Function2) block(block));
    }

    @SuppressWarnings("unchecked")
    // Like Kotlin callers, Java callers of h declare no InterruptedException: it is rethrown as it is.
    public static Object h(Object block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block(block));
        } catch (InterruptedException e) {
            throw h_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }

    public static CompletableJob a() {
        return JobKt.Job(null);
    }
}
