// Stand-in: compares an unboxed enum value (its ordinal plus one, 0 for null) with another.
package enums;

public final class Ordinals {
    private Ordinals() {
    }

    public static boolean equal(int value, int other) {
        return value == other;
    }
}
