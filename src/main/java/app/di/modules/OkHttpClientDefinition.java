/*
 * Assembles a kj.w_2 client from the dependencies that factory resolves and from settings read out
 * of RemoteConfigRepository. These go into one kj.w_2.a_2 builder: a cache, one entry in
 * builder.d, several entries in builder.c, an authenticator in builder.g, three timeouts and a
 * wrapped event listener. The client is built only after every setting is in place.
 */
package app.di.modules;

import actions.RemoteConfigRepository;
import app.network.auth.AuthorizationAuthenticator;
import app.network.auth.AuthorizationInterceptor;
import app.network.auth.TimeoutInterceptor;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class OkHttpClientDefinition extends vi.k_2 implements ui.p {
    public static final OkHttpClientDefinition INSTANCE = new OkHttpClientDefinition();

    public OkHttpClientDefinition() {
        super(2);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        zk.f_2 factory = (zk.f_2) obj;
        wk.a_2 it = (wk.a_2) obj2;
        vi.j_2.f(factory, "$this$factory");
        vi.j_2.f(it, "it");
        // The seven lookups below are each made by KClass, with null first and third arguments, so
        // each of these seven types needs its own unqualified binding.
        kj.c_2 cache = (kj.c_2) factory.a(null, vi.x_2.a(kj.c_2.class), null);
        xj.b_2 loggingInterceptor = (xj.b_2) factory.a(null, vi.x_2.a(xj.b_2.class), null);
        AuthorizationInterceptor authorizationInterceptor = (AuthorizationInterceptor) factory.a(null, vi.x_2.a(AuthorizationInterceptor.class), null);
        AuthorizationAuthenticator authenticator = (AuthorizationAuthenticator) factory.a(null, vi.x_2.a(AuthorizationAuthenticator.class), null);
        kj.t_2 userAgentInterceptor = (kj.t_2) factory.a(null, vi.x_2.a(kj.t_2.class), null);
        TimeoutInterceptor customTimeoutInterceptor = (TimeoutInterceptor) factory.a(null, vi.x_2.a(TimeoutInterceptor.class), null);
        a7.a_2 httpInspector = (a7.a_2) factory.a(null, vi.x_2.a(a7.a_2.class), null);
        vk.a_2 networkModule = ModuleHolder.module;
        vi.j_2.f(cache, "cache");
        vi.j_2.f(loggingInterceptor, "loggingInterceptor");
        vi.j_2.f(authorizationInterceptor, "authorizationInterceptor");
        vi.j_2.f(authenticator, "authenticator");
        vi.j_2.f(userAgentInterceptor, "userAgentInterceptor");
        vi.j_2.f(customTimeoutInterceptor, "customTimeoutInterceptor");
        vi.j_2.f(httpInspector, "httpInspector");
        // loggingInterceptor goes to builder.d. The others go to builder.c in this order: user
        // agent, authorization, timeout, inspector, backend redirect. Keep that order when adding one.
        kj.w_2.a_2 builder = new kj.w_2.a_2();
        // builder.k takes the kj.c_2 produced by CacheDefinition's kind of binding, around the
        // resolved cache directory.
        builder.k = cache;
        builder.d.add(loggingInterceptor);
        ArrayList interceptors = builder.c;
        interceptors.add(userAgentInterceptor);
        interceptors.add(authorizationInterceptor);
        interceptors.add(customTimeoutInterceptor);
        interceptors.add(httpInspector);
        // Last, the backend stand-in's setting: calls to the full URLs go to R.string.base_endpoint's server.
        android.content.Context context = (android.content.Context) factory.a(null, vi.x_2.a(android.content.Context.class), null);
        interceptors.add(new backend.BackendRedirect(context.getString(ixvelio.app.remove.R.string.base_endpoint)));
        // The authenticator is set on builder.g rather than being added to either interceptor
        // list.
        builder.g = authenticator;
        RemoteConfigRepository.INSTANCE.getClass();
        // Timeouts come from the remote config, 15 seconds when it has none
        Long requestTimeoutInSecond = RemoteConfigRepository.getFetchConfig().getRequestTimeoutInSecond();
        long timeout = requestTimeoutInSecond != null ? requestTimeoutInSecond.longValue() : 15L;
        TimeUnit unit = TimeUnit.SECONDS;
        vi.j_2.f(unit, "unit");
        // builder.s, builder.t and builder.u each read the fetch config separately and apply the
        // same rule. For example, a requestTimeoutInSecond of 30 gives lj.c_2.b("timeout", 30,
        // SECONDS) for all three fields.
        builder.s = lj.c_2.b("timeout", timeout, unit);
        Long requestTimeoutInSecond1 = RemoteConfigRepository.getFetchConfig().getRequestTimeoutInSecond();
        builder.t = lj.c_2.b("timeout", requestTimeoutInSecond1 != null ? requestTimeoutInSecond1.longValue() : 15L, unit);
        Long requestTimeoutInSecond2 = RemoteConfigRepository.getFetchConfig().getRequestTimeoutInSecond();
        builder.u = lj.c_2.b("timeout", requestTimeoutInSecond2 != null ? requestTimeoutInSecond2.longValue() : 15L, unit);
        NetworkEventListener eventListener = new NetworkEventListener();
        // Each build gets a new NetworkEventListener, which is wrapped in lj.a_2 and set on
        // builder.e.
        builder.e = new lj.a_2(eventListener);
        return new kj.w_2(builder);
    }
}
