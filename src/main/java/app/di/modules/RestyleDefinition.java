/*
 * Creates a RestyleViewModel on every call of n from the Application and three scope lookups:
 * PhotoApi, BitmapHandler and SubscriptionRepository.
 */
package app.di.modules;

import actions.BitmapHandler;
import app.network.auth.PhotoApi;
import ixvelio.app.remove.repository.SubscriptionRepository;
import restyle.RestyleViewModel;

/** Koin definition of the restyle screen's view model. */
public final class RestyleDefinition extends vi.k_2 implements ui.p {
    public static final RestyleDefinition INSTANCE = new RestyleDefinition();

    public RestyleDefinition() {
        super(2);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        zk.f_2 scope = (zk.f_2) obj;
        // Nothing is cached here, so any reuse of the view model depends on how and where the
        // definition is registered.
        return new RestyleViewModel(androidx.activity.o_2.d(scope), (PhotoApi) scope.a(null, vi.x_2.a(PhotoApi.class), null), (BitmapHandler) scope.a(null, vi.x_2.a(BitmapHandler.class), null), (SubscriptionRepository) scope.a(null, vi.x_2.a(SubscriptionRepository.class), null));
    }
}
