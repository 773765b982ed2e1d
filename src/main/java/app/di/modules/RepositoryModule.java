/*
 * Builds RepositoryModule.module once, at class initialization, by running
 * RepositoryModuleConfig.INSTANCE on a new vk.a_2(false).
 */
package app.di.modules;

public final class RepositoryModule {
    public static final vk.a_2 module;

    static {
        RepositoryModuleConfig config = RepositoryModuleConfig.INSTANCE;
        vk.a_2 newModule = new vk.a_2(false);
        config.invoke(newModule);
        module = newModule;
    }
}
