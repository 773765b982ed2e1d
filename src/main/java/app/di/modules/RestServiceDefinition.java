/*
 * Produces the PhotoApi proxy when its Singleton binding is first built. It first rejects
 * non-interfaces and generic interfaces. When retrofit.g is set, it passes PhotoApi's methods to
 * retrofit.b up front. It then wraps retrofit in a cl.b0_2 handler behind a
 * java.lang.reflect.Proxy.
 */
package app.di.modules;

import app.network.auth.PhotoApi;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;

/**
 * Creates the PhotoApi proxy from the registered cl.c0_2. The checks below match those
 * of retrofit.create.
 */
public final class RestServiceDefinition extends vi.k_2 implements ui.p {
    public static final RestServiceDefinition INSTANCE = new RestServiceDefinition();

    public RestServiceDefinition() {
        super(2);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        zk.f_2 single = (zk.f_2) obj;
        wk.a_2 it = (wk.a_2) obj2;
        vi.j_2.f(single, "$this$single");
        vi.j_2.f(it, "it");
        // retrofit is resolved by the cl.c0_2 KClass, so a cl.c0_2 binding must exist before the
        // first PhotoApi lookup.
        cl.c0_2 retrofit = (cl.c0_2) single.a(null, vi.x_2.a(cl.c0_2.class), null);
        vk.a_2 networkModule = NetworkModule.module;
        vi.j_2.f(retrofit, "retrofit");
        if (PhotoApi.class.isInterface()) {
            ArrayDeque arrayDeque = new ArrayDeque(1);
            arrayDeque.add(PhotoApi.class);
            // Walks PhotoApi and all its super-interfaces breadth-first. Any of them
            // with type parameters is rejected, and the message names it and, if inherited,
            // PhotoApi too.
            while (!arrayDeque.isEmpty()) {
                Class cls = (Class) arrayDeque.removeFirst();
                // For example, if PhotoApi extended a generic interface G<T>, the walk would reach
                // G and throw "Type parameters are unsupported on G which is an interface of
                // app.network.auth.PhotoApi".
                if (cls.getTypeParameters().length == 0) {
                    Collections.addAll(arrayDeque, cls.getInterfaces());
                } else {
                    StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                    builder.append(cls.getName());
                    if (cls != PhotoApi.class) {
                        builder.append(" which is an interface of ");
                        builder.append(PhotoApi.class.getName());
                    }
                    throw new IllegalArgumentException(builder.toString());
                }
            }
            // When retrofit.g is true, the declared methods are handed to retrofit.b now, at
            // creation, rather than on their first call.
            if (retrofit.g) {
                cl.x_2 platform = cl.x_2.c;
                for (Method method : PhotoApi.class.getDeclaredMethods()) {
                    // Static methods are skipped. Default methods are skipped only when platform.a
                    // is true; otherwise they go to retrofit.b like abstract methods.
                    if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                        retrofit.b(method);
                    }
                }
            }
            // The proxy implements only PhotoApi and uses PhotoApi's class loader. Every call on
            // it is routed to the cl.b0_2 built around retrofit.
            Object newProxyInstance = Proxy.newProxyInstance(PhotoApi.class.getClassLoader(), new Class[]{PhotoApi.class}, new cl.b0_2(retrofit));
            vi.j_2.e(newProxyInstance, "retrofit.create(PhotoApi::class.java)");
            return (PhotoApi) newProxyInstance;
        }
        // Thrown when PhotoApi is a class rather than an interface, before any proxy is made.
        throw new IllegalArgumentException("API declarations must be interfaces.");
    }
}
