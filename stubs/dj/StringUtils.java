// Adapter: Kotlin's String.equals(other, ignoreCase) under the name the sources use.
package dj;

public final class StringUtils extends i_2 {
    private StringUtils() {
    }

    public static boolean equals(String text, String other, boolean ignoreCase) {
        return e0(text, other, ignoreCase);
    }
}
