// Adapter: an outlined string step under an obfuscated name: prefix + value + suffix.
package androidx.fragment.app;

public final class n {
    private n() {
    }

    public static String a(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
