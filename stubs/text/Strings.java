// Adapter: Kotlin's String.equals(other, ignoreCase) under the name the sources use.
package text;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    public static boolean equals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
