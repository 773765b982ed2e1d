/*
 * Builds a RestorationViewModel on each call of n, passing the scope's Application, PhotoApi,
 * BitmapHandler and SubscriptionRepository in that order.
 */
package app.di.modules;

import actions.BitmapHandler;
import app.network.auth.PhotoApi;
import ixvelio.app.remove.screen.restore.RestorationViewModel;
import ixvelio.app.remove.repository.SubscriptionRepository;

/** Koin definition of the view model of the restoration screen. */
public final class RestorationDefinition extends vi.k_2 implements ui.p {
    public static final RestorationDefinition INSTANCE = new RestorationDefinition();

    public RestorationDefinition() {
        super(2);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        zk.f_2 scope = (zk.f_2) obj;
        // Each cast fixes the static type of its argument, so reordering these lookups would fail
        // to compile rather than pass the wrong object.
        return new RestorationViewModel(androidx.activity.o_2.d(scope), (PhotoApi) scope.a(null, vi.x_2.a(PhotoApi.class), null), (BitmapHandler) scope.a(null, vi.x_2.a(BitmapHandler.class), null), (SubscriptionRepository) scope.a(null, vi.x_2.a(SubscriptionRepository.class), null));
    }
}
