package app.di.modules;

import api.ApiCall;
import app.network.auth.AuthTokenProvider;
import storage.TokenStore;

/** The Koin module of what the app keeps between calls: the token store and the token provider on it, and the billing calls (ApiCall). */
public final class StorageModule {
    public static final vk.a_2 module;

    static {
        vk.a_2 newModule = new vk.a_2(false);
        NetworkStackDefinition.register(newModule, TokenStore.class, new NetworkStackDefinition(NetworkStackDefinition.TOKEN_STORE), true);
        NetworkStackDefinition.register(newModule, AuthTokenProvider.class, new NetworkStackDefinition(NetworkStackDefinition.TOKEN_PROVIDER), true);
        NetworkStackDefinition.register(newModule, ApiCall.class, new NetworkStackDefinition(NetworkStackDefinition.API_CALL), true);
        module = newModule;
    }

    private StorageModule() {
    }
}
