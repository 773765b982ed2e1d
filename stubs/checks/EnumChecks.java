// Adapter: Kotlin's Intrinsics.checkNotNull under the name the sources use.
package checks;

public final class EnumChecks {
    private EnumChecks() {
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }
}
