// Adapter: Kotlin's collectionSizeOrDefault under the name the sources use.
package ji;

public final class IterableExtensions extends j_2 {
    private IterableExtensions() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return J(iterable, defaultSize);
    }
}
