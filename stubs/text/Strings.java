// Adapter: Kotlin's String.equals(other, ignoreCase) (kotlin.text.StringsKt) under the name the sources use.
package text;

public final class Strings {
    private Strings() {
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }
}
