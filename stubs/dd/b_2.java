// Adapter: Kotlin's lazy() and androidx lifecycleScope under an obfuscated name. j's mode counts
// from 1 in LazyThreadSafetyMode's order (1 SYNCHRONIZED, 2 PUBLICATION, 3 NONE).
package dd;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public class b_2 {
    protected b_2() {
    }

    public static <T> Lazy<T> j(int mode, ui.a_2<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer::k);
    }

    public static LifecycleCoroutineScope h(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
