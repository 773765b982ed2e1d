/*
 * Builds the sky wizard's SkyWizardViewModel each time n is called, from the scope's Application,
 * PhotoApi, BitmapHandler and SubscriptionRepository.
 */
package app.di.modules;

import actions.BitmapHandler;
import app.network.auth.PhotoApi;
import ixvelio.app.remove.repository.SubscriptionRepository;
import ixvelio.app.remove.screen.skywizard.SkyWizardViewModel;

/** Koin definition of the sky wizard's view model. */
public final class SkyWizardDefinition extends vi.k_2 implements ui.p {
    public static final SkyWizardDefinition INSTANCE = new SkyWizardDefinition();

    public SkyWizardDefinition() {
        super(2);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        zk.f_2 scope = (zk.f_2) obj;
        // This is the view model from the skywizard screen package, not the app.common object with
        // the same simple name, which only computes editor menu heights.
        return new SkyWizardViewModel(androidx.activity.o_2.d(scope), (PhotoApi) scope.a(null, vi.x_2.a(PhotoApi.class), null), (BitmapHandler) scope.a(null, vi.x_2.a(BitmapHandler.class), null), (SubscriptionRepository) scope.a(null, vi.x_2.a(SubscriptionRepository.class), null));
    }
}
