/*
 * Creates a RemoveObjectViewModel every time n runs, from the Application and the PhotoApi,
 * BitmapHandler and SubscriptionRepository that the scope supplies.
 */
package app.di.modules;

import actions.BitmapHandler;
import app.network.auth.PhotoApi;
import viewmodel.RemoveObjectViewModel;
import ixvelio.app.remove.repository.SubscriptionRepository;

/** Koin definition of the view model of the remove-object screen. */
public final class RemoveObjectDefinition extends vi.k_2 implements ui.p {
    public static final RemoveObjectDefinition INSTANCE = new RemoveObjectDefinition();

    public RemoveObjectDefinition() {
        super(2);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        zk.f_2 scope = (zk.f_2) obj;
        // Unlike the remove-background definitions, this view model takes no
        // RemoveBackgroundRepository, only the four shared dependencies.
        return new RemoveObjectViewModel(androidx.activity.o_2.d(scope), (PhotoApi) scope.a(null, vi.x_2.a(PhotoApi.class), null), (BitmapHandler) scope.a(null, vi.x_2.a(BitmapHandler.class), null), (SubscriptionRepository) scope.a(null, vi.x_2.a(SubscriptionRepository.class), null));
    }
}
