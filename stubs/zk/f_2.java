// Adapter: Koin's Scope under an obfuscated name; a(qualifier, class, parameters) is get.
package zk;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

public final class f_2 extends injection.Scope {
    public f_2(org.koin.core.scope.Scope scope) {
        super(scope);
    }

    public final <T> T a(Qualifier qualifier, KClass<T> clazz, Function0<? extends DefinitionParameters> parameters) {
        return get(qualifier, clazz, parameters);
    }
}
