// Adapter: a Kotlin synchronized lazy value under an obfuscated name (as ii.Lazy2).
package ii;

import kotlin.jvm.functions.Function0;

public final class i_2<T> extends Lazy2<T> {
    public i_2(Function0<? extends T> initializer) {
        super(initializer);
    }
}
