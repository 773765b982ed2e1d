// Adapter: Kotlin's Collection.toMutableList() under the name the sources use: a new ArrayList holding the same elements.
package listhelpers;

import java.util.ArrayList;
import java.util.Collection;

public final class ListCopier {
    private ListCopier() {
    }

    public static <T> ArrayList<T> copyOf(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }
}
