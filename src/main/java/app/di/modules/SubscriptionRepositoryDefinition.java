/*
 * Builds a SubscriptionRepository from the Application, the RemoteConfigRepository object (read
 * directly rather than from the scope) and an ApiCall from the scope.
 */
package app.di.modules;

import actions.RemoteConfigRepository;
import api.ApiCall;
import ixvelio.app.remove.repository.SubscriptionRepository;

/** Koin definition of the one SubscriptionRepository. */
public final class SubscriptionRepositoryDefinition extends vi.k_2 implements ui.p {
    public static final SubscriptionRepositoryDefinition INSTANCE = new SubscriptionRepositoryDefinition();

    public SubscriptionRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        zk.f_2 scope = (zk.f_2) obj;
        // StorageModule registers ApiCall as a single, so every repository built here shares one
        // set of billing calls.
        return new SubscriptionRepository(androidx.activity.o_2.d(scope), RemoteConfigRepository.INSTANCE, (ApiCall) scope.a(null, vi.x_2.a(ApiCall.class), null));
    }
}
