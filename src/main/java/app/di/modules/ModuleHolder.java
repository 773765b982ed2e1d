/*
 * Builds one Koin module in a static block, with a definition for each HTTP-stack type: cache
 * folder, cache, client, interceptors, authenticator and the Retrofit wrapper. Reading module, as
 * CacheModule does, runs this block first, so the module is complete before anyone uses it.
 */
package app.di.modules;

import app.network.auth.AuthorizationAuthenticator;
import app.network.auth.AuthorizationInterceptor;
import app.network.auth.TimeoutInterceptor;
import java.io.File;

/**
 * The HTTP stack's Koin module: the cache folder and cache, the OkHttp client with its
 * interceptors and authenticator, and Retrofit, which NetworkModule's API is made from.
 * CacheModule loads it.
 */
public final class ModuleHolder {
    public static final vk.a_2 module;

    static {
        vk.a_2 newModule = new vk.a_2(false);
        // Every entry here passes false except the last, which registers it as a factory, so each
        // lookup builds a fresh object.
        NetworkStackDefinition.register(newModule, File.class, HttpCacheDirDefinition.INSTANCE, false);
        NetworkStackDefinition.register(newModule, kj.c_2.class, CacheDefinition.INSTANCE, false);
        NetworkStackDefinition.register(newModule, kj.w_2.class, OkHttpClientDefinition.INSTANCE, false);
        // One NetworkStackDefinition class serves several types. The constant passed picks which
        // object n returns, and the class key must match what that case builds.
        NetworkStackDefinition.register(newModule, xj.b_2.class, new NetworkStackDefinition(NetworkStackDefinition.LOGGING), false);
        NetworkStackDefinition.register(newModule, AuthorizationInterceptor.class, new NetworkStackDefinition(NetworkStackDefinition.AUTHORIZATION), false);
        NetworkStackDefinition.register(newModule, AuthorizationAuthenticator.class, new NetworkStackDefinition(NetworkStackDefinition.AUTHENTICATOR), false);
        NetworkStackDefinition.register(newModule, kj.t_2.class, new NetworkStackDefinition(NetworkStackDefinition.USER_AGENT), false);
        NetworkStackDefinition.register(newModule, TimeoutInterceptor.class, new NetworkStackDefinition(NetworkStackDefinition.TIMEOUT), false);
        NetworkStackDefinition.register(newModule, a7.a_2.class, new NetworkStackDefinition(NetworkStackDefinition.INSPECTOR), false);
        // Only Retrofit passes true and becomes a single, built once with the client it gets
        // first.
        NetworkStackDefinition.register(newModule, cl.c0_2.class, new NetworkStackDefinition(NetworkStackDefinition.RETROFIT), true);
        module = newModule;
    }

    private ModuleHolder() {
    }
}
