// Adapter: the Kotlin runtime's Reflection under the name the sources use (a is getOrCreateKotlinClass).
package vi;

public final class Reflection extends x_2 {
    private Reflection() {
    }
}
