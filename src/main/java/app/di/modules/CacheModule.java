package app.di.modules;

/** The Koin module the app loads for its HTTP cache and client: ModuleHolder's. */
public final class CacheModule {
    public static final vk.a_2 module = ModuleHolder.module;

    private CacheModule() {
    }
}
