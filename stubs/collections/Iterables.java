// Adapter: Kotlin's collectionSizeOrDefault under the name the sources use.
package collections;

public final class Iterables {
    private Iterables() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return ji.j_2.J(iterable, defaultSize);
    }
}
