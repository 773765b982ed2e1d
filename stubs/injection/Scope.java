// Adapter: Koin's Scope under another name; get(qualifier, class, parameters) resolves through
// the Koin 2.2.3 scope it wraps.
package injection;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

public class Scope {
    public final org.koin.core.scope.Scope scope;

    public Scope(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }

    public final <T> T get(Qualifier qualifier, KClass<T> clazz, Function0<? extends DefinitionParameters> parameters) {
        return scope.get(clazz, qualifier, parameters);
    }
}
