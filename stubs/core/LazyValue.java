// Adapter: a Kotlin synchronized lazy value (kotlin.LazyKt.lazy) under the name the sources use (as ii.Lazy2).
package core;

import kotlin.jvm.functions.Function0;

public final class LazyValue<T> extends ii.Lazy2<T> {
    public LazyValue(Function0<? extends T> initializer) {
        super(initializer);
    }
}
