/*
 * Builds an EditBackgroundViewModel on each call of n. Its five constructor arguments come from
 * the Koin scope: a BitmapHandler, a SubscriptionRepository, the Application, a PhotoApi and a
 * RemoveBackgroundRepository.
 */
package app.di.modules;

import actions.BitmapHandler;
import actions.RemoveBackgroundRepository;
import app.network.auth.PhotoApi;
import ixvelio.app.remove.repository.SubscriptionRepository;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundViewModel;

/** Koin definition of the edit-background screen's view model. */
public final class EditBackgroundDefinition extends vi.k_2 implements ui.p {
    public static final EditBackgroundDefinition INSTANCE = new EditBackgroundDefinition();

    public EditBackgroundDefinition() {
        super(2);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        zk.f_2 scope = (zk.f_2) obj;
        // The argument list matches CropDefinition's exactly, so a change to either constructor's
        // parameters is likely needed in both. The second argument of n is unused.
        return new EditBackgroundViewModel((BitmapHandler) scope.a(null, vi.x_2.a(BitmapHandler.class), null), (SubscriptionRepository) scope.a(null, vi.x_2.a(SubscriptionRepository.class), null), androidx.activity.o_2.d(scope), (PhotoApi) scope.a(null, vi.x_2.a(PhotoApi.class), null), (RemoveBackgroundRepository) scope.a(null, vi.x_2.a(RemoveBackgroundRepository.class), null));
    }
}
