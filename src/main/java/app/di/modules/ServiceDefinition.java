/*
 * Builds RemoveBackgroundRepository from the Application that o_2.d resolves and from the
 * BitmapHandler looked up by KClass. It therefore depends on the BitmapHandler binding in
 * RepositoryModuleConfig.
 */
package app.di.modules;

import actions.BitmapHandler;
import actions.RemoveBackgroundRepository;

public final class ServiceDefinition extends vi.k_2 implements ui.p {
    public static final ServiceDefinition INSTANCE = new ServiceDefinition();

    public ServiceDefinition() {
        super(2);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        zk.f_2 single = (zk.f_2) obj;
        wk.a_2 it = (wk.a_2) obj2;
        vi.j_2.f(single, "$this$single");
        vi.j_2.f(it, "it");
        return new RemoveBackgroundRepository(androidx.activity.o_2.d(single), (BitmapHandler) single.a(null, vi.x_2.a(BitmapHandler.class), null));
    }
}
