// Adapter: the Kotlin runtime's Unit under an obfuscated name; a is Unit.INSTANCE.
package ii;

public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private l_2() {
    }
}
