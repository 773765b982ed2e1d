// Adapter: the Kotlin runtime's Reflection.getOrCreateKotlinClass under an obfuscated name.
package vi;

import kotlin.reflect.KClass;

public class x_2 {
    protected x_2() {
    }

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
