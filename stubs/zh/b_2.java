// Adapter: RxJava 2's OpenHashSet under an obfuscated name (a adds); hands on to the sources' reactive.internal.OpenHashSet.
package zh;

import java.util.function.Consumer;

import reactive.internal.OpenHashSet;

public final class b_2<T> {
    private final OpenHashSet<T> set = new OpenHashSet<>();

    public final void a(T value) {
        set.add(value);
    }

    /** Hands each value held to action. */
    public final void forEach(Consumer<T> action) {
        for (T value : set.table) {
            if (value != null) {
                action.accept(value);
            }
        }
    }
}
