// Adapter: Guava's Objects.equal (null-safe equality) under the name PlayerListener calls.
package app.util;

import com.google.common.base.Objects;

public final class Equality {
    private Equality() {}

    public static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
