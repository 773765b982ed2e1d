/*
 * Builds a new AnimeViewModel on each call of n. Its constructor gets a BitmapHandler, a
 * SubscriptionRepository, the Application, a PhotoApi and an EditorState, all drawn from the Koin
 * scope that arrives as n's first argument.
 */
package app.di.modules;

import actions.BitmapHandler;
import actions.EditorState;
import app.network.auth.PhotoApi;
import ixvelio.app.remove.repository.SubscriptionRepository;
import nortabex.AnimeViewModel;

/** Koin definition of the anime render sheet's view model. */
public final class AnimeDefinition extends vi.k_2 implements ui.p {
    public static final AnimeDefinition INSTANCE = new AnimeDefinition();

    public AnimeDefinition() {
        super(2);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        zk.f_2 scope = (zk.f_2) obj;
        // Order matters: this constructor takes the handler and subscriptions before the
        // Application, and ends with EditorState. The second argument of n is never read.
        return new AnimeViewModel((BitmapHandler) scope.a(null, vi.x_2.a(BitmapHandler.class), null), (SubscriptionRepository) scope.a(null, vi.x_2.a(SubscriptionRepository.class), null), androidx.activity.o_2.d(scope), (PhotoApi) scope.a(null, vi.x_2.a(PhotoApi.class), null), (EditorState) scope.a(null, vi.x_2.a(EditorState.class), null));
    }
}
