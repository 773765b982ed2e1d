// Adapter: Kotlin collection functions under an obfuscated name (w listOf(elements), v listOf(element),
// l lastIndex).
package b0;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a_2 {
    private a_2() {
    }

    @SafeVarargs
    public static <T> List<T> w(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> v(T element) {
        return CollectionsKt.listOf(element);
    }

    public static int l(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }
}
