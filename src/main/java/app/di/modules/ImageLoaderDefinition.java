/*
 * Builds an image loader with m4.f_2.a_2 from the Application that o_2.d resolves. It overrides
 * two of the builder's settings before calling builder.a().
 */
package app.di.modules;

import android.app.Application;

public final class ImageLoaderDefinition extends vi.k_2 implements ui.p {
    public static final ImageLoaderDefinition INSTANCE = new ImageLoaderDefinition();

    public ImageLoaderDefinition() {
        super(2);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        zk.f_2 factory = (zk.f_2) obj;
        wk.a_2 it = (wk.a_2) obj2;
        vi.j_2.f(factory, "$this$factory");
        vi.j_2.f(it, "it");
        Application context = androidx.activity.o_2.d(factory);
        vk.a_2 networkModule = ModuleHolder.module;
        vi.j_2.f(context, "context");
        m4.f_2.a_2 builder = new m4.f_2.a_2(context);
        // builder.b is replaced by w4.a_2.a applied to its current value with the arguments null,
        // null, 1 and 24575.
        builder.b = w4.a_2.a(builder.b, null, null, 1, 24575);
        b5.g_2 options = builder.h;
        // Rebuilds builder.h with fields a, b and d kept from the old options and the third field
        // forced to false.
        builder.h = new b5.g_2(options.a, options.b, false, options.d);
        return builder.a();
    }
}
