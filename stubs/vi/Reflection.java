// Adapter: the Kotlin runtime's Reflection under the name the sources use (a is getOrCreateKotlinClass; factory the
// reflection factory the compiled property references name).
package vi;

public final class Reflection extends x_2 {
    public static final kotlin.jvm.internal.ReflectionFactory factory = new kotlin.jvm.internal.ReflectionFactory();

    private Reflection() {
    }
}
