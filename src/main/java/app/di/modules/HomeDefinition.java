/*
 * Builds the home screen's HomeViewModel on each call of n, passing the scope's Application,
 * PhotoApi, BitmapHandler and SubscriptionRepository in that order.
 */
package app.di.modules;

import actions.BitmapHandler;
import app.home.HomeViewModel;
import app.network.auth.PhotoApi;
import ixvelio.app.remove.repository.SubscriptionRepository;

/** Koin definition of the home screen's view model. */
public final class HomeDefinition extends vi.k_2 implements ui.p {
    public static final HomeDefinition INSTANCE = new HomeDefinition();

    public HomeDefinition() {
        super(2);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        zk.f_2 scope = (zk.f_2) obj;
        // Nothing here depends on n's second argument, so any parameters passed with the lookup
        // are dropped.
        return new HomeViewModel(androidx.activity.o_2.d(scope), (PhotoApi) scope.a(null, vi.x_2.a(PhotoApi.class), null), (BitmapHandler) scope.a(null, vi.x_2.a(BitmapHandler.class), null), (SubscriptionRepository) scope.a(null, vi.x_2.a(SubscriptionRepository.class), null));
    }
}
