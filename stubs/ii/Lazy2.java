// Adapter: a Kotlin synchronized lazy value (kotlin.LazyKt.lazy) under the name the sources use.
package ii;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class Lazy2<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public Lazy2(Function0<? extends T> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
