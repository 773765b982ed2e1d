/*
 * Builds a RemoveBackgroundViewModel on each call of n from five scope-supplied values: a
 * BitmapHandler, a SubscriptionRepository, the Application, a PhotoApi and a
 * RemoveBackgroundRepository.
 */
package app.di.modules;

import actions.BitmapHandler;
import app.network.auth.PhotoApi;
import actions.RemoveBackgroundRepository;
import removal.RemoveBackgroundViewModel;
import ixvelio.app.remove.repository.SubscriptionRepository;

/** Koin definition of the remove-background screen's view model (AppModuleConfig's image model entry). */
public final class ImageModelDefinition extends vi.k_2 implements ui.p {
    public static final ImageModelDefinition INSTANCE = new ImageModelDefinition();

    public ImageModelDefinition() {
        super(2);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        zk.f_2 scope = (zk.f_2) obj;
        // The RemoveBackgroundRepository comes last. Crop, edit-background and the
        // remove-background editor definitions ask for the same type, so how it is registered
        // decides whether these screens share one.
        return new RemoveBackgroundViewModel((BitmapHandler) scope.a(null, vi.x_2.a(BitmapHandler.class), null), (SubscriptionRepository) scope.a(null, vi.x_2.a(SubscriptionRepository.class), null), androidx.activity.o_2.d(scope), (PhotoApi) scope.a(null, vi.x_2.a(PhotoApi.class), null), (RemoveBackgroundRepository) scope.a(null, vi.x_2.a(RemoveBackgroundRepository.class), null));
    }
}
