// Adapter: Kotlin string functions under an obfuscated name (e0 equals, j0 startsWith).
package dj;

import kotlin.text.StringsKt;

public class i_2 {
    protected i_2() {
    }

    public static boolean e0(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean j0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
