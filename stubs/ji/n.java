// Adapter: Kotlin collection functions under an obfuscated name (X last, Y lastOrNull, c0 take,
// a0 plus, f0 toList, h0 toSet).
package ji;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class n {
    private n() {
    }

    public static <T> T X(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T Y(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> List<T> c0(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    public static <T> List<T> a0(T element, Collection<? extends T> collection) {
        return CollectionsKt.plus(collection, element);
    }

    public static <T> List<T> f0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> Set<T> h0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
