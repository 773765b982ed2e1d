// Adapter: Kotlin's collectionSizeOrDefault under an obfuscated name (J).
package ji;

public class j_2 {
    protected j_2() {
    }

    public static int J(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }
}
