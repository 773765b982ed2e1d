// Adapter: Koin's indexKey under an obfuscated name: type, qualifier and scope qualifier.
package e;

import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.Qualifier;

public final class a_2 {
    private a_2() {
    }

    public static String f(KClass<?> clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(clazz, qualifier) + ":" + scopeQualifier;
    }
}
