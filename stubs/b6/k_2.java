// Adapter: an outlined hash step under an obfuscated name: (hash + value) * multiplier.
package b6;

public final class k_2 {
    private k_2() {
    }

    public static int a(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
