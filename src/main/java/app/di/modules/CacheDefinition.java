/*
 * Builds a kj.c_2 around a File that the factory resolves by the File KClass, so a File binding
 * must exist in the container for this definition to run.
 */
package app.di.modules;

import java.io.File;

public final class CacheDefinition extends vi.k_2 implements ui.p {
    public static final CacheDefinition INSTANCE = new CacheDefinition();

    public CacheDefinition() {
        super(2);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        zk.f_2 factory = (zk.f_2) obj;
        wk.a_2 it = (wk.a_2) obj2;
        vi.j_2.f(factory, "$this$factory");
        vi.j_2.f(it, "it");
        // The lookup passes null for both the first and the third argument, so it matches the
        // unqualified File binding.
        File cachePath = (File) factory.a(null, vi.x_2.a(File.class), null);
        vk.a_2 networkModule = ModuleHolder.module;
        vi.j_2.f(cachePath, "cachePath");
        return new kj.c_2(cachePath);
    }
}
