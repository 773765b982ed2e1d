// Adapter: Kotlin's CharSequence.contains(other, ignoreCase) under the name the sources use.
package strings;

public final class TextSearch {
    private TextSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
