// Firebase stand-in: in-app messaging's fetch step as the stream manager builds it: asks the manager's API client for the campaigns of an installation id, given the impressions already shown.
package app.core;

import io.reactivex.functions.Function;
import messaging.MessageStreamManager;
import records.EntryList;

public final class IndexedFunction implements Function<Object, Object> {
    private final MessageStreamManager manager;
    private final EntryList impressions;

    public IndexedFunction(MessageStreamManager manager, int kind, EntryList impressions) {
        this.manager = manager;
        this.impressions = impressions;
    }

    @Override
    public Object apply(Object installationId) {
        return manager.apiClient.getFiams((String) installationId, impressions);
    }
}
