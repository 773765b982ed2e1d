// Adapter: Koin's BeanDefinition under an obfuscated name (a_5 scope qualifier, b primary type, f
// secondary types); real() builds the Koin 2.2.3 definition, whose factory calls the app's
// definition with a zk.f_2 scope and wk.a_2 parameters.
package rk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Unlike Koin, whose definition is a typed two-argument function, create also takes any object
 * with a two-argument method n, calls it by reflection and rethrows that method's unchecked
 * exception unwrapped.
 */
public final class a_2<T> {
    public final Qualifier a_5;
    public final KClass<?> b;
    public final Object definition;
    public final c_2 kind;
    public List f = new ArrayList();
    private BeanDefinition<T> real;

    public a_2(Qualifier scopeQualifier, KClass<?> primaryType, Object definition, c_2 kind) {
        this.a_5 = scopeQualifier;
        this.b = primaryType;
        this.definition = definition;
        this.kind = kind;
    }

    public final BeanDefinition<T> real(boolean createdAtStart, boolean override) {
        if (real == null) {
            real = new BeanDefinition<T>(a_5, b, null, this::create, kind.kind, f,
                    new Options(createdAtStart, override, false), new Properties(new HashMap<>()));
        }
        real.setSecondaryTypes(f);
        real.getOptions().setOverride(real.getOptions().getOverride() || override);
        return real;
    }

    @SuppressWarnings("unchecked")
    private T create(Scope scope, DefinitionParameters parameters) {
        zk.f_2 single = new zk.f_2(scope);
        wk.a_2 it = new wk.a_2(parameters.getValues());
        if (definition instanceof Function2) {
            return ((Function2<Object, Object, T>) definition).invoke(single, it);
        }
        // The app's obfuscated two-argument functions name their invoke n.
        try {
            return (T) definition.getClass().getMethod("n", Object.class, Object.class).invoke(definition, single, it);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Not a definition: " + definition, e);
        }
    }
}
