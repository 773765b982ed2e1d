/*
 * Builds a RemoveBackgroundEditorViewModel on each call of n. Its five constructor arguments are a
 * BitmapHandler, a SubscriptionRepository, the Application, a PhotoApi and a
 * RemoveBackgroundRepository, all from the Koin scope.
 */
package app.di.modules;

import actions.BitmapHandler;
import actions.RemoveBackgroundRepository;
import app.network.auth.PhotoApi;
import app.editor.model.RemoveBackgroundEditorViewModel;
import ixvelio.app.remove.repository.SubscriptionRepository;

/** Koin definition of the view model of the remove-background editor. */
public final class RemoveBackgroundEditorDefinition extends vi.k_2 implements ui.p {
    public static final RemoveBackgroundEditorDefinition INSTANCE = new RemoveBackgroundEditorDefinition();

    public RemoveBackgroundEditorDefinition() {
        super(2);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        zk.f_2 scope = (zk.f_2) obj;
        // The order is handler, subscriptions, Application, API, background repository, the same
        // as the crop and edit-background definitions, so the three move together when that
        // constructor shape changes.
        return new RemoveBackgroundEditorViewModel((BitmapHandler) scope.a(null, vi.x_2.a(BitmapHandler.class), null), (SubscriptionRepository) scope.a(null, vi.x_2.a(SubscriptionRepository.class), null), androidx.activity.o_2.d(scope), (PhotoApi) scope.a(null, vi.x_2.a(PhotoApi.class), null), (RemoveBackgroundRepository) scope.a(null, vi.x_2.a(RemoveBackgroundRepository.class), null));
    }
}
