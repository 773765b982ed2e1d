/*
 * Returns the RemoteConfigRepository object itself. Every lookup therefore gets the same instance,
 * whether it is registered as a single or a factory, and the scope cast goes unused.
 */
package app.di.modules;

import actions.RemoteConfigRepository;

/** Koin definition of RemoteConfigRepository, an object. */
public final class RemoteConfigDefinition extends vi.k_2 implements ui.p {
    public static final RemoteConfigDefinition INSTANCE = new RemoteConfigDefinition();

    public RemoteConfigDefinition() {
        super(2);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        zk.f_2 scope = (zk.f_2) obj;
        return RemoteConfigRepository.INSTANCE;
    }
}
