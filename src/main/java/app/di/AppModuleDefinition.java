/*
 * Koin module body that registers the application Context as a root-scope singleton and also
 * exposes it under Application. invoke builds one bean definition whose instances come from
 * ContextDefinition and wraps it in a single instance factory. It maps that factory under a
 * Context key, updates the definition's f with Application via n.a0, and maps the same factory
 * under an Application key, so both lookups go through one factory.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import java.util.Collection;

import ji.n;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rk.c_2;

import ixvelio.app.remove.IxveLioApplication;

import tk.d_2;

import kotlin.reflect.KClass;
import vi.x_2;

public final class AppModuleDefinition extends Lambda implements Function1 {

    public final Context application;

    public AppModuleDefinition(IxveLioApplication application) {
        super(1);
        this.application = application;
    }

    @Override
    public final Object invoke(Object obj) {
        vk.a_2 $this$module = (vk.a_2) obj;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");

        Context application = this.application;
        ContextDefinition contextDefinition = new ContextDefinition(application);
        c_2 kind = c_2.Singleton;
        KClass tKotlin = x_2.a(Context.class);
        org.koin.core.qualifier.Qualifier qualifier = org.koin.core.scope.ScopeDefinition.Companion.getROOT_SCOPE_QUALIFIER();

        rk.a_2 beanDefinition = new rk.a_2(qualifier, tKotlin, contextDefinition, kind);
        String mapping$iv = e.a_2.f(beanDefinition.b, null, qualifier);
        d_2 instanceFactory$iv = new d_2(beanDefinition);
        // The Context mapping passes false as the third argument. The Application mapping at the
        // end passes true and reuses instanceFactory$iv rather than creating another factory.
        $this$module.a(mapping$iv, instanceFactory$iv, false);

        if ($this$module.a) {
            $this$module.b.add(instanceFactory$iv);
        }

        // Also bind the same singleton under Application.
        KClass T = x_2.a(Application.class);
        beanDefinition.f = n.a0(T, (Collection) beanDefinition.f);

        String mapping2 = e.a_2.f(T, null, beanDefinition.a_5);
        $this$module.a(mapping2, instanceFactory$iv, true);

        return Unit.INSTANCE;
    }

}
