/*
 * Builds whichever HTTP or auth part which selects. n fetches the scope's Application once, then a
 * switch returns the matching object and pulls any further dependencies (TokenStore,
 * AuthTokenProvider, PhotoApi, the client) from the same scope. register files a definition in a
 * module, in the root scope, as a single or a factory. ModuleHolder and StorageModule call it with
 * these definitions.
 */
package app.di.modules;

import android.app.Application;
import api.ApiCall;
import app.network.auth.PhotoApi;
import app.network.auth.AuthTokenProvider;
import app.network.auth.AuthorizationAuthenticator;
import app.network.auth.AuthorizationInterceptor;
import app.network.auth.TimeoutInterceptor;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import ixvelio.app.remove.R;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import storage.TokenStore;

/**
 * Koin definitions of the HTTP stack's parts that have no definition of their own: the token
 * store and provider, the interceptors, the authenticator, Retrofit (on R.string.base_endpoint
 * with Gson and Deferred calls) and the billing calls (ApiCall). which picks the part, as the constants name it.
 */
public final class NetworkStackDefinition extends vi.k_2 implements ui.p {
    /**
     * StorageModule registers values 0, 1 and 9 as singles. Values 2 to 8 go to ModuleHolder,
     * where only RETROFIT is a single.
     */
    public static final int TOKEN_STORE = 0;
    public static final int TOKEN_PROVIDER = 1;
    public static final int LOGGING = 2;
    public static final int AUTHORIZATION = 3;
    public static final int AUTHENTICATOR = 4;
    public static final int USER_AGENT = 5;
    public static final int TIMEOUT = 6;
    public static final int INSPECTOR = 7;
    /**
     * RETROFIT has no case of its own and reaches the default branch.
     */
    public static final int RETROFIT = 8;
    public static final int API_CALL = 9;

    public final int which;

    public NetworkStackDefinition(int which) {
        super(2);
        this.which = which;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        zk.f_2 scope = (zk.f_2) obj;
        // Fetched before the switch for every case, even the cases that never use it.
        Application app = androidx.activity.o_2.d(scope);
        switch (which) {
            case TOKEN_STORE:
                return new TokenStore(app);
            case TOKEN_PROVIDER:
                // Needs a TokenStore in the scope, which StorageModule registers as a single next
                // to the provider.
                return new AuthTokenProvider((TokenStore) scope.a(null, vi.x_2.a(TokenStore.class), null), app);
            case LOGGING:
                return new xj.b_2();
            case AUTHORIZATION:
                // The interceptor and the authenticator both ask for AuthTokenProvider.
                // StorageModule makes it a single, so they share one provider.
                return new AuthorizationInterceptor((AuthTokenProvider) scope.a(null, vi.x_2.a(AuthTokenProvider.class), null), app);
            case AUTHENTICATOR:
                return new AuthorizationAuthenticator((AuthTokenProvider) scope.a(null, vi.x_2.a(AuthTokenProvider.class), null));
            case USER_AGENT:
                return new UserAgentInterceptor(app);
            case TIMEOUT:
                return new TimeoutInterceptor();
            case INSPECTOR:
                return new a7.a_2();
            case API_CALL:
                return new ApiCall((PhotoApi) scope.a(null, vi.x_2.a(PhotoApi.class), null));
            // Any which not matched above lands here, so 8, and also an unlisted value such as 10,
            // builds Retrofit.
            default:
                kj.w_2 client = (kj.w_2) scope.a(null, vi.x_2.a(kj.w_2.class), null);
                // Retrofit's builder rejects a base URL whose path does not end in a slash, so
                // R.string.base_endpoint must end with one. Gson converts bodies, and the
                // coroutine adapter lets API methods return Deferred.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(app.getString(R.string.base_endpoint))
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                        .build();
                return new cl.c0_2(retrofit, false);
        }
    }

    /** Registers definition for type in module under the root scope, as a single or a factory. */
    static void register(vk.a_2 module, Class<?> type, Object definition, boolean single) {
        org.koin.core.qualifier.Qualifier qualifier = org.koin.core.scope.ScopeDefinition.Companion.getROOT_SCOPE_QUALIFIER();
        // single true gives the Singleton kind and false gives Factory, always in the root scope.
        rk.a_2 bean = new rk.a_2<>(qualifier, vi.x_2.a(type), definition, single ? rk.c_2.Singleton : rk.c_2.Factory);
        tk.d_2 factory = new tk.d_2<>(bean);
        module.a(e.a_2.f(bean.b, null, qualifier), factory, false);
        if (module.a) {
            module.b.add(factory);
        }
    }
}
