// Adapter: an outlined hash step for a float under an obfuscated name: (hash + Float.hashCode(value)) * multiplier.
package cf;

public final class c_2 {
    private c_2() {
    }

    public static int b(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
