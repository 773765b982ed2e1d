/*
 * Supplies a File for the directory "HttpCache" under the application cache directory. The
 * directory is created if needed, and the Context is taken from factory through
 * androidx.activity.o_2.e.
 */
package app.di.modules;

import android.content.Context;

import java.io.File;

public final class HttpCacheDirDefinition extends vi.k_2 implements ui.p {
    public static final HttpCacheDirDefinition INSTANCE = new HttpCacheDirDefinition();

    public HttpCacheDirDefinition() {
        super(2);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        zk.f_2 factory = (zk.f_2) obj;
        wk.a_2 it = (wk.a_2) obj2;
        vi.j_2.f(factory, "$this$factory");
        vi.j_2.f(it, "it");
        Context context = androidx.activity.o_2.e(factory);
        vk.a_2 networkModule = ModuleHolder.module;
        vi.j_2.f(context, "context");
        // mkdir creates only this last level and returns false when the directory already exists;
        // the same File is returned either way.
        File file = new File(context.getCacheDir(), "HttpCache");
        file.mkdir();
        return file;
    }
}
