/*
 * Builds an ImageRequestCall on each call of n. Four of its five arguments are looked up in the
 * Koin scope, and the fifth is the Application.
 */
package app.di.modules;

import actions.BitmapHandler;
import actions.ImageRepository;
import app.network.auth.PhotoApi;
import app.picker.ImageRequestCall;
import ixvelio.app.remove.repository.SubscriptionRepository;

/** Koin definition of the image picker's view model. */
public final class ImageRequestDefinition extends vi.k_2 implements ui.p {
    public static final ImageRequestDefinition INSTANCE = new ImageRequestDefinition();

    public ImageRequestDefinition() {
        super(2);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        zk.f_2 scope = (zk.f_2) obj;
        // The order is unique to this constructor: ImageRepository, SubscriptionRepository,
        // BitmapHandler, then the Application and the PhotoApi.
        return new ImageRequestCall((ImageRepository) scope.a(null, vi.x_2.a(ImageRepository.class), null), (SubscriptionRepository) scope.a(null, vi.x_2.a(SubscriptionRepository.class), null), (BitmapHandler) scope.a(null, vi.x_2.a(BitmapHandler.class), null), androidx.activity.o_2.d(scope), (PhotoApi) scope.a(null, vi.x_2.a(PhotoApi.class), null));
    }
}
