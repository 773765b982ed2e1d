// Adapter: Kotlin's lazy() under the name the sources use; the mode counts from 1 in LazyThreadSafetyMode's order
// (1 SYNCHRONIZED, 2 PUBLICATION, 3 NONE), as dd.b_2's.
package lazyinit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    public static <T> Lazy<T> lazy(int mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }
}
