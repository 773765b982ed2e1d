/*
 * Builds AppModule.module once, when the class is initialized, by running AppModuleConfig.INSTANCE
 * on a new vk.a_2(false).
 */
package app.di.modules;

public final class AppModule {
    public static final vk.a_2 module;

    static {
        AppModuleConfig config = AppModuleConfig.INSTANCE;
        vk.a_2 newModule = new vk.a_2(false);
        config.invoke(newModule);
        module = newModule;
    }
}
