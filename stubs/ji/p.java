// Adapter: Kotlin's empty list under an obfuscated name (c).
package ji;

import java.util.List;

public final class p {
    public static final List c = kotlin.collections.CollectionsKt.emptyList();

    private p() {
    }
}
