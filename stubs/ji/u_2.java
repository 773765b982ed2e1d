// Adapter: Kotlin's toMutableMap under an obfuscated name (u).
package ji;

import java.util.Map;

public final class u_2 {
    private u_2() {
    }

    public static <K, V> Map<K, V> u(Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.toMutableMap(map);
    }
}
