// Firebase stand-in: in-app messaging's cache step after a fetch: the fetched campaigns are written to the campaign store and kept as the client's current response.
package sessions;

import fetching.FetchResponse;
import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;
import messaging.MessageStoreClient;
import messaging.StoredMessages;

public final class CacheWriter implements Consumer<FetchResponse> {
    private final MessageStoreClient cache;

    public CacheWriter(MessageStoreClient cache, int kind) {
        this.cache = cache;
    }

    @Override
    public void accept(FetchResponse response) {
        StoredMessages stored = new StoredMessages(response.getCampaigns());
        cache.store.write(stored);
        cache.current = Maybe.just(stored);
    }
}
