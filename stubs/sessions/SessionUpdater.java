// Firebase stand-in: in-app messaging's analytics step after a fetch (contextual triggers); analytics is not served, so it records nothing.
package sessions;

import fetching.FetchResponse;
import io.reactivex.functions.Consumer;
import messaging.MessageStreamManager;

public final class SessionUpdater implements Consumer<FetchResponse> {
    public SessionUpdater(MessageStreamManager manager) {
    }

    @Override
    public void accept(FetchResponse response) {
    }
}
