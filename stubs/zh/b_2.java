// Adapter: RxJava 2's OpenHashSet under an obfuscated name (a adds); hands on to the sources' reactive.internal.OpenHashSet.
package zh;

import reactive.internal.OpenHashSet;

public final class b_2<T> {
    private final OpenHashSet<T> set = new OpenHashSet<>();

    public final void a(T value) {
        set.add(value);
    }
}
