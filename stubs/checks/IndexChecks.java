// Adapter: Kotlin's throwIndexOverflow under the name the sources use.
package checks;

public final class IndexChecks {
    private IndexChecks() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
