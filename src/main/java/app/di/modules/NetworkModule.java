/*
 * Builds, once at class initialization, the module that binds PhotoApi with the Singleton kind and
 * RestServiceDefinition as its producer. RestServiceDefinition reads NetworkModule.module back
 * when it runs.
 */
package app.di.modules;

import app.network.auth.PhotoApi;

public final class NetworkModule {
    public static final vk.a_2 module;

    static {
        // Holds one Singleton binding: PhotoApi under qualifier yk.a_2.c. Its factory
        // enters newModule.b only when newModule.a is true.
        vk.a_2 newModule = new vk.a_2(false);
        RestServiceDefinition restServiceDefinition = RestServiceDefinition.INSTANCE;
        rk.c_2 kind = rk.c_2.Singleton;
        kotlin.reflect.KClass apiType = vi.x_2.a(PhotoApi.class);
        org.koin.core.qualifier.Qualifier qualifier = org.koin.core.scope.ScopeDefinition.Companion.getROOT_SCOPE_QUALIFIER();
        rk.a_2 restServiceBean = new rk.a_2<>(qualifier, apiType, restServiceDefinition, kind);
        // Unlike AppModuleConfig, this wraps the bean in a tk.d_2 first; that same object is both
        // registered and, when eligible, queued.
        tk.d_2 restServiceFactory = new tk.d_2<>(restServiceBean);
        newModule.a(e.a_2.f(restServiceBean.b, null, qualifier), restServiceFactory, false);
        if (newModule.a) {
            newModule.b.add(restServiceFactory);
        }
        // The Unit value is fetched and not used; module is published only after the registration
        // is complete.
        kotlin.Unit unit = ii.l_2.a;
        module = newModule;
    }
}
