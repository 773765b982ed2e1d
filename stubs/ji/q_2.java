// Adapter: Kotlin's empty map under an obfuscated name (c).
package ji;

import java.util.Map;

public final class q_2 {
    public static final Map c = kotlin.collections.MapsKt.emptyMap();

    private q_2() {
    }
}
