/*
 * Makes a new BitmapHandler from the scope's Application on every call of n and ignores the second
 * argument. Whether one instance is shared depends on how the definition is registered.
 */
package app.di.modules;

import actions.BitmapHandler;

/** Koin definition of the one BitmapHandler. */
public final class BitmapHandlerDefinition extends vi.k_2 implements ui.p {
    public static final BitmapHandlerDefinition INSTANCE = new BitmapHandlerDefinition();

    public BitmapHandlerDefinition() {
        super(2);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        zk.f_2 scope = (zk.f_2) obj;
        return new BitmapHandler(androidx.activity.o_2.d(scope));
    }
}
